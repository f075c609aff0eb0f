package a.d.a.e.b.o;

import android.util.SparseArray;

import app.download.callback.ArrayProvider;
import app.download.callback.BaseWrapper;
import app.download.callback.CallbackRegistrar;
import app.download.callback.ErrorListener;
import app.download.callback.TaskController;
import app.download.callback.TaskFilter;
import app.download.callback.TimedCallback;
import app.download.callback.UriResolver;
import app.download.provider.LongProvider;
import app.download.provider.SizeProvider;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A local download task: its record, its collaborators (null when absent), its controllers, its
 * single listener per thread type, and its listeners per thread type keyed by listener id.
 */
public class b_2 {
    public DownloadInfo info;
    public SizeProvider sizeProvider;
    public a.d.a.e.b.f.e notifier;
    public TaskFilter taskFilter;
    public BaseWrapper baseWrapper;
    public ErrorListener errorListener;
    public CallbackRegistrar callbackRegistrar;
    public LongProvider longProvider;
    public TimedCallback timedCallback;
    public ArrayProvider arrayProvider;
    public UriResolver uriResolver;
    public final List<TaskController> controllers = new ArrayList<>();
    /**
     * EnumMap keyed by thread type, so it holds at most one listener per type.
     */
    public final Map<a.d.a.e.b.d.g, a.d.a.e.b.f.c_2> threadListeners = new EnumMap<>(a.d.a.e.b.d.g.class);
    /**
     * Keyed by listener id; listenersOf picks among these three arrays by thread type.
     */
    public final SparseArray<a.d.a.e.b.f.c_2> mainListeners = new SparseArray<>();
    public final SparseArray<a.d.a.e.b.f.c_2> subListeners = new SparseArray<>();
    public final SparseArray<a.d.a.e.b.f.c_2> notificationListeners = new SparseArray<>();

    /** The listeners of the thread type: MAIN, SUB or NOTIFICATION; null for any other. */
    public SparseArray<a.d.a.e.b.f.c_2> listenersOf(a.d.a.e.b.d.g type) {
        if (type == a.d.a.e.b.d.g.MAIN) {
            return mainListeners;
        } else if (type == a.d.a.e.b.d.g.SUB) {
            return subListeners;
        } else if (type == a.d.a.e.b.d.g.NOTIFICATION) {
            return notificationListeners;
        }
        // Also reached for a null type, since no comparison matches it.
        return null;
    }

    /** Replaces the target's listeners with the source's. */
    public void replaceListeners(SparseArray<a.d.a.e.b.f.c_2> target, SparseArray<a.d.a.e.b.f.c_2> source) {
        // Cleared first so keys missing from source do not survive. Passing the same array as both
        // empties it, because the loop then sees size 0.
        target.clear();
        for (int index = 0; index < source.size(); index++) {
            target.put(source.keyAt(index), source.valueAt(index));
        }
    }
}

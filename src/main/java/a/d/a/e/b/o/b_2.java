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
    public DownloadInfo a_5;
    public SizeProvider c;
    public a.d.a.e.b.f.e i;
    public TaskFilter q;
    public BaseWrapper j_3;
    public ErrorListener k;
    public CallbackRegistrar n;
    public LongProvider p;
    public TimedCallback o;
    public ArrayProvider l;
    public UriResolver s;
    public final List<TaskController> t = new ArrayList<>();
    public final Map<a.d.a.e.b.d.g, a.d.a.e.b.f.c_2> d = new EnumMap<>(a.d.a.e.b.d.g.class);
    public final SparseArray<a.d.a.e.b.f.c_2> f = new SparseArray<>();
    public final SparseArray<a.d.a.e.b.f.c_2> g_3 = new SparseArray<>();
    public final SparseArray<a.d.a.e.b.f.c_2> h = new SparseArray<>();

    /** The listeners of the thread type: MAIN, SUB or NOTIFICATION; null for any other. */
    public SparseArray<a.d.a.e.b.f.c_2> h(a.d.a.e.b.d.g type) {
        if (type == a.d.a.e.b.d.g.MAIN) {
            return f;
        } else if (type == a.d.a.e.b.d.g.SUB) {
            return g_3;
        } else if (type == a.d.a.e.b.d.g.NOTIFICATION) {
            return h;
        }
        return null;
    }

    /** Replaces the target's listeners with the source's. */
    public void f(SparseArray<a.d.a.e.b.f.c_2> target, SparseArray<a.d.a.e.b.f.c_2> source) {
        target.clear();
        for (int index = 0; index < source.size(); index++) {
            target.put(source.keyAt(index), source.valueAt(index));
        }
    }
}

/*
 * Converts download listeners and callbacks between local objects and Binder interfaces so a
 * download task can be driven across processes. Methods a and b wrap remote proxies as local
 * objects, catching and printing each RemoteException, while c and d go the other way, building
 * Stub objects that forward incoming calls to a local object. Method c can defer each call to the
 * main thread through the shared mainHandler. Method e pulls the remote listeners of one thread
 * type out of a callbacks object, wraps each with a, and installs the set on a task while holding
 * that map's lock. TaskStub exposes a task's fields remotely, handing out a fresh delegate-holding
 * stub from the nested classes, or null, for each field.
 */
package com.ss.android.socialbase.downloader.ipc;

import a.d.a.e.b.f.c_2;
import a.d.a.e.b.f.e;
import a.d.a.e.b.f.u;
import a.d.a.e.b.o.b_2;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.depend.i;
import com.ss.android.socialbase.downloader.depend.z;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import app.download.callback.TaskController;
import com.ss.android.socialbase.downloader.depend.af;
import com.ss.android.socialbase.downloader.depend.ai;
import com.ss.android.socialbase.downloader.depend.f;
import com.ss.android.socialbase.downloader.depend.h;
import com.ss.android.socialbase.downloader.depend.l;
import com.ss.android.socialbase.downloader.depend.p;
import com.ss.android.socialbase.downloader.depend.v;
import com.ss.android.socialbase.downloader.model.a_2;
import app.download.callback.ErrorListener;
import app.download.callback.ArrayProvider;
import app.download.remote.RemoteArrayProvider;
import android.text.TextUtils;
import com.ss.android.socialbase.downloader.depend.j;
import org.json.JSONException;
import org.json.JSONObject;
import app.download.provider.SizeProvider;
import app.download.callback.BaseWrapper;
import app.download.remote.RemoteBaseWrapper;
import app.download.callback.ListCallback;
import java.util.List;
import app.download.callback.ProgressListener;
import com.ss.android.socialbase.downloader.depend.ak;
import app.download.callback.VoidCallback;
import com.ss.android.socialbase.downloader.depend.o;
import app.download.callback.TaskFilter;
import app.download.provider.LongProvider;
import app.download.callback.CallbackRegistrar;
import app.download.remote.RemoteListCallback;
import app.download.callback.UriResolver;
import android.net.Uri;
import app.download.callback.TimedCallback;
import app.download.remote.RemoteVoidCallback;

public class g {

    /**
     * Bound to the main looper when the class loads and shared by every stub that c builds with
     * async set. Posted calls from all of them run one after another on the main thread, in the
     * order they were posted.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    // Wraps a remote listener as a local one; remote failures are only logged.
    public static c_2 a(final i listener) {
        // A null remote gives a null wrapper, so callers have to check before using the result.
        if (listener == null) return null;
        // The wrapper is a u rather than a plain c_2. When it is passed back through c, the
        // instanceof check there still routes remote i calls to u.a.
        return new u() {
            // Method names differ across the two sides: each local call forwards to a differently
            // named remote method, and c applies the inverse table. For example, local j goes to
            // remote a, and c turns remote a back into local j, so a round trip lands on the same
            // method.
            @Override
            public void a(DownloadInfo info) {
                // The call runs on whatever thread invokes the wrapper. A RemoteException, for
                // example from a dead remote process, is printed and the event is dropped rather
                // than thrown to the caller.
                try {
                    listener.i(info);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void b(DownloadInfo info) {
                try {
                    listener.g(info);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void c(DownloadInfo info, BaseException baseException) {
                try {
                    listener.c(info, baseException);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void d(DownloadInfo info) {
                try {
                    listener.h(info);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void e(DownloadInfo info) {
                try {
                    listener.e(info);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void f(DownloadInfo info) {
                try {
                    listener.c(info);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void g(DownloadInfo info) {
                try {
                    listener.d(info);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void h(DownloadInfo info, BaseException baseException) {
                try {
                    listener.a(info, baseException);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void i(DownloadInfo info) {
                try {
                    listener.f(info);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void j(DownloadInfo info) {
                try {
                    listener.a(info);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void k(DownloadInfo info) {
                try {
                    listener.b(info);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            // This overload is told apart from the one-argument a only by the BaseException
            // parameter, and it forwards both arguments to remote b.
            @Override
            public void a(DownloadInfo info, BaseException baseException) {
                try {
                    listener.b(info, baseException);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Wraps a remote z as a local e; d performs the reverse direction.
     */
    public static e b(final z remote) {
        if (remote == null) return null;
        return new e() {
            @Override
            public void a(int id, DownloadInfo info, String destJson, String extraJson) {
                try {
                    remote.a(id, info, destJson, extraJson);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean a(boolean quick) {
                try {
                    return remote.a(quick);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    // A failed call answers false, so the local caller sees the same value as a
                    // remote false.
                    return false;
                }
            }

            @Override
            public String a() {
                // Starts as null, so a failed remote call returns null instead of any partial
                // value.
                String notifyData = null;
                try {
                    notifyData = remote.a();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                return notifyData;
            }
        };
    }

    // Exposes a local listener remotely; when async is set, calls are posted to the main thread.
    public static i c(final c_2 target, boolean async) {
        // A null target returns null, which the callers in TaskStub rely on for missing listeners.
        if (target == null) return null;
        // Each call arriving on this stub is forwarded to target, either directly or posted to
        // mainHandler. It uses the inverse of the method mapping used by a.
        return new i.Stub() {
            @Override
            public int a() throws RemoteException {
                // The target's hashCode serves as this listener's identity, and e uses it as the
                // SparseArray key. If two listeners report the same value, only the later one
                // stays in the map.
                return target.hashCode();
            }

            @Override
            public void b(final DownloadInfo info) throws RemoteException {
                // With async set, the Binder call returns as soon as the Runnable is queued, and
                // any exception thrown by target surfaces on the main thread rather than to the
                // caller. Without async, target runs on the thread that delivered the call.
                if (async) g.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.k(info);
                    }
                });
                else target.k(info);
            }

            @Override
            public void c(final DownloadInfo info) throws RemoteException {
                if (async) g.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.f(info);
                    }
                });
                else target.f(info);
            }

            @Override
            public void d(final DownloadInfo info) throws RemoteException {
                if (async) g.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.g(info);
                    }
                });
                else target.g(info);
            }

            @Override
            public void e(final DownloadInfo info) throws RemoteException {
                if (async) g.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.e(info);
                    }
                });
                else target.e(info);
            }

            @Override
            public void f(final DownloadInfo info) throws RemoteException {
                if (async) g.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.i(info);
                    }
                });
                else target.i(info);
            }

            @Override
            public void g(final DownloadInfo info) throws RemoteException {
                if (async) g.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.b(info);
                    }
                });
                else target.b(info);
            }

            @Override
            public void h(final DownloadInfo info) throws RemoteException {
                if (async) g.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.d(info);
                    }
                });
                else target.d(info);
            }

            @Override
            public void i(final DownloadInfo info) throws RemoteException {
                // Only targets that are u have a matching method. For any other c_2 this call does
                // nothing, whether or not async is set.
                if (target instanceof u) {
                    if (async) g.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ((u) target).a(info);
                        }
                    });
                    else ((u) target).a(info);
                }
            }

            @Override
            public void a(final DownloadInfo info) throws RemoteException {
                if (async) g.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.j(info);
                    }
                });
                else target.j(info);
            }

            @Override
            public void b(final DownloadInfo info, final BaseException baseE) throws RemoteException {
                if (async) g.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.a(info, baseE);
                    }
                });
                else target.a(info, baseE);
            }

            @Override
            public void c(final DownloadInfo info, final BaseException baseE) throws RemoteException {
                if (async) g.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.c(info, baseE);
                    }
                });
                else target.c(info, baseE);
            }

            // Remote a with two arguments maps to local h, not to local a; local a with two
            // arguments is reached through remote b instead.
            @Override
            public void a(final DownloadInfo info, final BaseException baseE) throws RemoteException {
                if (async) g.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.h(info, baseE);
                    }
                });
                else target.h(info, baseE);
            }
        };
    }

    /**
     * Unlike b, no call is wrapped in a try block, so anything notifier throws propagates out of
     * the stub method.
     */
    public static z d(final e notifier) {
        if (notifier == null) return null;
        return new z.Stub() {
            @Override
            public void a(int id, DownloadInfo info, String destJson, String extraJson) throws RemoteException {
                notifier.a(id, info, destJson, extraJson);
            }

            @Override
            public boolean a(boolean quick) throws RemoteException {
                return notifier.a(quick);
            }

            @Override
            public String a() throws RemoteException {
                return notifier.a();
            }
        };
    }

    // Collects the remote listeners of one thread type and installs them on the task.
    public static void e(b_2 task, com.ss.android.socialbase.downloader.model.a_2 callbacks, a.d.a.e.b.d.g thread) throws RemoteException {
        // The new set is built fresh on each call, so every entry is gathered before the task's
        // map is touched.
        SparseArray<c_2> listeners = new SparseArray<>();
        // The thread type is passed as its ordinal, and the count is read again on every pass. A
        // RemoteException here or in the fetch below escapes to the caller, because the try block
        // begins only after the loop.
        for (int i = 0; i < callbacks.a(thread.ordinal()); i++) {
            i callback = callbacks.a(thread.ordinal(), i);
            // Null entries are skipped. Each remaining entry is wrapped by a and keyed by its own
            // a() value, which for stubs built by c is the local target's hashCode.
            if (callback != null)
                listeners.put(callback.a(), a(callback));
        }
        // Failures inside the locked replacement are printed and swallowed, so the caller sees a
        // normal return either way.
        try {
            // Each map is locked while replaceListeners installs the new set, so readers locking the same map
            // never see it half replaced. Thread types other than these three install nothing.
            if (thread == a.d.a.e.b.d.g.MAIN)
                synchronized (task.mainListeners)
                {
                    task.replaceListeners(task.mainListeners, listeners);
                }
            else if (thread == a.d.a.e.b.d.g.SUB)
                synchronized (task.subListeners)
                {
                    task.replaceListeners(task.subListeners, listeners);
                }
            else if (thread == a.d.a.e.b.d.g.NOTIFICATION)
                synchronized (task.notificationListeners)
                {
                    task.replaceListeners(task.notificationListeners, listeners);
                }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * The getters for the task's object fields read the field at call time. They return null for a
     * null field and otherwise a new stub wrapping it, so repeated calls hand out distinct stub
     * objects.
     */
    public static final class TaskStub extends a_2.Stub {
        public final b_2 task;

        public TaskStub(b_2 task) {
            this.task = task;
        }

        @Override
        public DownloadInfo a() throws RemoteException {
            return this.task.info;
        }

        @Override
        public com.ss.android.socialbase.downloader.depend.e b() throws RemoteException {
            return this.task.sizeProvider == null ? null : new SizeProviderStub(this.task.sizeProvider);
        }

        @Override
        public z c() throws RemoteException {
            // Null handling is left to d, which returns null for a null notifier.
            return g.d(this.task.notifier);
        }

        @Override
        public af d() throws RemoteException {
            return this.task.taskFilter == null ? null : new TaskFilterStub(this.task.taskFilter);
        }

        @Override
        public h e() throws RemoteException {
            return this.task.baseWrapper == null ? null : new BaseWrapperStub(this.task.baseWrapper);
        }

        @Override
        public f f() throws RemoteException {
            return this.task.errorListener == null ? null : new ErrorListenerStub(this.task.errorListener);
        }

        @Override
        public v g() throws RemoteException {
            return this.task.callbackRegistrar == null ? null : new CallbackRegistrarStub(this.task.callbackRegistrar);
        }

        @Override
        public ai h() throws RemoteException {
            return this.task.longProvider == null ? null : new LongProviderStub(this.task.longProvider);
        }

        @Override
        public p i() throws RemoteException {
            return this.task.timedCallback == null ? null : new TimedCallbackStub(this.task.timedCallback);
        }

        @Override
        public com.ss.android.socialbase.downloader.depend.j j() throws RemoteException {
            return this.task.arrayProvider == null ? null : new ArrayProviderStub(this.task.arrayProvider);
        }

        @Override
        public com.ss.android.socialbase.downloader.depend.g k() throws RemoteException {
            return this.task.uriResolver == null ? null : new UriResolverStub(this.task.uriResolver);
        }

        @Override
        public int l() throws RemoteException {
            // Gives the count of controllers, which c(int) then fetches one index at a time.
            return this.task.controllers.size();
        }

        @Override
        public int a(int type) throws RemoteException {
            // The int is converted by threadType before lookup. A type with no map reports zero listeners.
            SparseArray<c_2> listeners = this.task.listenersOf(a.d.a.e.b.m.b_2.threadType(type));
            if (listeners == null)
                return 0;
            // The lock is taken on the map itself, matching the lock that e takes on the task's
            // listener maps while replacing them.
            synchronized (listeners) {
                return listeners.size();
            }
        }

        @Override
        public l c(int index) throws RemoteException {
            TaskController callback;
            synchronized (this.task.controllers)
            {
                // Any index at or past the current size gives null, which becomes a null return
                // below rather than a stub. Holding the lock keeps the size check and the get
                // consistent with each other.
                callback = index < this.task.controllers.size() ? this.task.controllers.get(index) : null;
            }
            return callback != null ? new TaskControllerStub(callback) : null;
        }

        @Override
        public i a(int threadType, int index) throws RemoteException {
            // The test threadType != 1 selects async. Type 1 delivers calls on the Binder thread,
            // and every other type, for example 0 or 2, posts them to the main thread.
            SparseArray<c_2> listeners = this.task.listenersOf(a.d.a.e.b.m.b_2.threadType(threadType));
            c_2 downloadListener = null;
            // A missing map or a negative index yields c(null, ...), which is null.
            if (listeners == null || index < 0)
                return g.c(null, threadType != 1);
            synchronized (listeners) {
                // index is a position, not a key: keyAt turns it into the hashCode key stored by
                // e. Because SparseArray keeps its keys in ascending order, position 0 is the
                // listener with the smallest key. An index at or past the size leaves
                // downloadListener null.
                if (index < listeners.size()) {
                    downloadListener = listeners.get(listeners.keyAt(index));
                }
            }
            return g.c(downloadListener, threadType != 1);
        }

        @Override
        public i b(int threadType) throws RemoteException {
            // threadListeners is looked up by the converted type, and a missing entry is null,
            // which c turns into a null result. The async rule is the same as in a(int, int).
            return g.c(this.task.threadListeners.get(a.d.a.e.b.m.b_2.threadType(threadType)), threadType != 1);
        }
    }

    public static final class ErrorListenerStub extends f.Stub {
        public final ErrorListener delegate;

        public ErrorListenerStub(ErrorListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void a(DownloadInfo info, BaseException error, int status) throws RemoteException {
            // The integer status is passed to onError unchanged.
            this.delegate.onError(info, error, status);
        }
    }

    public static final class ArrayProviderStub extends j.Stub {
        public final ArrayProvider delegate;

        public ArrayProviderStub(ArrayProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public void a(String jsonStr) throws RemoteException {
            // Null or empty input is ignored without touching the delegate.
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    // Parsing here rejects text that is not a JSON object. The JSONException is
                    // printed and nothing is forwarded.
                    JSONObject json = new JSONObject(jsonStr);
                    // The cast assumes the delegate is a RemoteArrayProvider; any other ArrayProvider
                    // throws ClassCastException.
                    RemoteArrayProvider remote = (RemoteArrayProvider) this.delegate;
                    try {
                        // Forwards the compact text produced by toString, not the original string,
                        // so its spacing and key order may differ from what was received.
                        remote.delegate.a(json.toString());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public String a() throws RemoteException {
            RemoteArrayProvider remote = (RemoteArrayProvider) this.delegate;
            String result;
            try {
                result = remote.delegate.a();
            } catch (RemoteException e) {
                e.printStackTrace();
                // A failed remote call yields an empty string, not null.
                result = "";
            }
            return result;
        }

        @Override
        public int[] b() throws RemoteException {
            // Every ArrayProvider supplies the array.
            if (this.delegate instanceof ArrayProvider)
                return this.delegate.getArray();
            // Reached only when delegate is null, since instanceof is false for null.
            return null;
        }
    }

    public static final class SizeProviderStub extends com.ss.android.socialbase.downloader.depend.e.Stub {
        public final SizeProvider delegate;

        public SizeProviderStub(SizeProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public int a(long interval) throws RemoteException {
            // The interval is passed straight through, and the int from getSize is returned as is.
            return this.delegate.getSize(interval);
        }
    }

    public static final class BaseWrapperStub extends h.Stub {
        public final BaseWrapper delegate;

        public BaseWrapperStub(BaseWrapper delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean a() throws RemoteException {
            // Assumes the delegate is a RemoteBaseWrapper. A failing remote call reads as false
            // instead of propagating.
            RemoteBaseWrapper remote = (RemoteBaseWrapper) this.delegate;
            boolean result;
            try {
                result = remote.delegate.a();
            } catch (RemoteException e) {
                e.printStackTrace();
                result = false;
            }
            return result;
        }
    }

    public static final class TaskControllerStub extends l.Stub {
        public final TaskController delegate;

        public TaskControllerStub(TaskController delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean b(DownloadInfo info) throws RemoteException {
            // Returns the delegate's check result unchanged.
            return this.delegate.check(info);
        }

        @Override
        public void a(DownloadInfo info) throws RemoteException {
            try {
                this.delegate.execute(info);
            } catch (BaseException e) {
                // A BaseException from execute is rethrown as an IllegalArgumentException with the
                // original as its cause, because this method declares only RemoteException.
                throw new IllegalArgumentException(e);
            }
        }
    }

    public static final class ListCallbackStub extends com.ss.android.socialbase.downloader.depend.u.Stub {
        public final ListCallback delegate;

        public ListCallbackStub(ListCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void a(List<String> hosts) {
            // The host list is handed to onList as received.
            this.delegate.onList(hosts);
        }

        @Override
        public boolean a() {
            return this.delegate.isReady();
        }
    }

    public static final class ProgressListenerStub extends ak.Stub {
        public final ProgressListener delegate;

        public ProgressListenerStub(ProgressListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void a(int count, int available) {
            // Both counts go to onProgress in the same order they arrive.
            this.delegate.onProgress(count, available);
        }
    }

    public static final class VoidCallbackStub extends o.Stub {
        public final VoidCallback delegate;

        public VoidCallbackStub(VoidCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void a() throws RemoteException {
            this.delegate.call();
        }
    }

    public static final class TaskFilterStub extends af.Stub {
        public final TaskFilter delegate;

        public TaskFilterStub(TaskFilter delegate) {
            this.delegate = delegate;
        }

        /**
         * The three Binder methods a, b and c map to three different delegate predicates, accepts,
         * matches and test, so callers have to use the matching letter.
         */
        @Override
        public boolean a(DownloadInfo downloadInfo) throws RemoteException {
            return this.delegate.accepts(downloadInfo);
        }

        @Override
        public boolean b(DownloadInfo downloadInfo) throws RemoteException {
            return this.delegate.matches(downloadInfo);
        }

        @Override
        public boolean c(DownloadInfo downloadInfo) throws RemoteException {
            return this.delegate.test(downloadInfo);
        }
    }

    public static final class LongProviderStub extends ai.Stub {
        public final LongProvider delegate;

        public LongProviderStub(LongProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public long a(int downloadId, int sofarBytes) throws RemoteException {
            // Both int arguments are passed through unchanged, and the long comes from getValue.
            return this.delegate.getValue(downloadId, sofarBytes);
        }
    }

    public static final class CallbackRegistrarStub extends v.Stub {
        public final CallbackRegistrar delegate;

        public CallbackRegistrarStub(CallbackRegistrar delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean a(final com.ss.android.socialbase.downloader.depend.u downloadCallback) throws RemoteException {
            CallbackRegistrar target = this.delegate;
            // A null remote callback reaches registerCallback as null rather than wrapped; a
            // non-null one is wrapped in RemoteListCallback first.
            RemoteListCallback callback = downloadCallback == null ? null : new RemoteListCallback(downloadCallback);
            return target.registerCallback(callback);
        }
    }

    public static final class UriResolverStub extends com.ss.android.socialbase.downloader.depend.g.Stub {
        public final UriResolver delegate;

        public UriResolverStub(UriResolver delegate) {
            this.delegate = delegate;
        }

        @Override
        public Uri a(String scheme, String objKey) throws RemoteException {
            return this.delegate.resolve(scheme, objKey);
        }
    }

    public static final class TimedCallbackStub extends p.Stub {
        public final TimedCallback delegate;

        public TimedCallbackStub(TimedCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean a(long location, long max, o downloadCallback) throws RemoteException {
            TimedCallback target = this.delegate;
            // Starts as null and is wrapped only when a remote callback is given. location and max
            // pass through unchanged with it to handle.
            RemoteVoidCallback callback = null;
            if (downloadCallback != null) {
                callback = new RemoteVoidCallback(downloadCallback);
            }
            return target.handle(location, max, callback);
        }
    }
}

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

public class g {

    /**
     * Shared main-looper handler; every callback that c posts runs on the UI thread, in posting
     * order.
     */
    public static Handler a_5 = new Handler(Looper.getMainLooper());

    // Wraps a remote listener as a local one; remote failures are only logged.
    public static c_2 a(final i listener) {
        // A null remote gives a null wrapper, so absent listeners pass through without checks.
        if (listener == null) return null;
        // Each local method forwards to a differently lettered remote method. This pairing must
        // stay the exact inverse of the one in c, or events arrive under the wrong method.
        return new u() {
            @Override
            public void a(DownloadInfo info) {
                // A failing remote process must not abort the caller, so a RemoteException is only
                // printed and the event is lost.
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
     * Same null passthrough as a. Remote failures fall back to defaults instead of propagating.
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
                    // A failed remote call reads as false.
                    return false;
                }
            }

            @Override
            public String a() {
                // Stays null when the remote call throws, so callers must accept a null result.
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
        // A null target returns null, which the callers in g$1 rely on for missing listeners.
        if (target == null) return null;
        return new i.a_2() {
            @Override
            public int a() throws RemoteException {
                // The target's hash is the listener's identity across processes. e keys its
                // SparseArray by it, so two wrappers of one target collapse into one entry.
                return target.hashCode();
            }

            @Override
            public void b(final DownloadInfo info) throws RemoteException {
                // When async is false, the target runs on the thread that delivered the binder
                // call. When it is true, the target runs later on the main thread, and its
                // exceptions surface there instead of reaching the remote caller.
                if (async) g.a_5.post(new Runnable() {
                    @Override
                    public void run() {
                        target.k(info);
                    }
                });
                else target.k(info);
            }

            @Override
            public void c(final DownloadInfo info) throws RemoteException {
                if (async) g.a_5.post(new Runnable() {
                    @Override
                    public void run() {
                        target.f(info);
                    }
                });
                else target.f(info);
            }

            @Override
            public void d(final DownloadInfo info) throws RemoteException {
                if (async) g.a_5.post(new Runnable() {
                    @Override
                    public void run() {
                        target.g(info);
                    }
                });
                else target.g(info);
            }

            @Override
            public void e(final DownloadInfo info) throws RemoteException {
                if (async) g.a_5.post(new Runnable() {
                    @Override
                    public void run() {
                        target.e(info);
                    }
                });
                else target.e(info);
            }

            @Override
            public void f(final DownloadInfo info) throws RemoteException {
                if (async) g.a_5.post(new Runnable() {
                    @Override
                    public void run() {
                        target.i(info);
                    }
                });
                else target.i(info);
            }

            @Override
            public void g(final DownloadInfo info) throws RemoteException {
                if (async) g.a_5.post(new Runnable() {
                    @Override
                    public void run() {
                        target.b(info);
                    }
                });
                else target.b(info);
            }

            @Override
            public void h(final DownloadInfo info) throws RemoteException {
                if (async) g.a_5.post(new Runnable() {
                    @Override
                    public void run() {
                        target.d(info);
                    }
                });
                else target.d(info);
            }

            @Override
            public void i(final DownloadInfo info) throws RemoteException {
                // Only targets that also implement u receive this event; for any other target it
                // is dropped.
                if (target instanceof u) {
                    if (async) g.a_5.post(new Runnable() {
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
                if (async) g.a_5.post(new Runnable() {
                    @Override
                    public void run() {
                        target.j(info);
                    }
                });
                else target.j(info);
            }

            @Override
            public void b(final DownloadInfo info, final BaseException baseE) throws RemoteException {
                if (async) g.a_5.post(new Runnable() {
                    @Override
                    public void run() {
                        target.a(info, baseE);
                    }
                });
                else target.a(info, baseE);
            }

            @Override
            public void c(final DownloadInfo info, final BaseException baseE) throws RemoteException {
                if (async) g.a_5.post(new Runnable() {
                    @Override
                    public void run() {
                        target.c(info, baseE);
                    }
                });
                else target.c(info, baseE);
            }

            @Override
            public void a(final DownloadInfo info, final BaseException baseE) throws RemoteException {
                if (async) g.a_5.post(new Runnable() {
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
     * Inverse of b. Nothing is caught here, so exceptions from the local notifier leave these
     * methods unchanged.
     */
    public static z d(final e notifier) {
        if (notifier == null) return null;
        return new z.a_2() {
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
    public static void e(b_2 dispatcher, com.ss.android.socialbase.downloader.model.a_2 callbacks, a.d.a.e.b.d.g thread) throws RemoteException {
        // Keyed by each remote's a() value. A duplicate key overwrites the earlier entry, so only
        // the last callback with that key is kept.
        SparseArray<c_2> listeners = new SparseArray<>();
        // The thread type's ordinal is the int used on the remote side for both the count and the
        // index.
        for (int i = 0; i < callbacks.a(thread.ordinal()); i++) {
            i callback = callbacks.a(thread.ordinal(), i);
            // Null callbacks are skipped, so the map may hold fewer entries than the count.
            if (callback != null)
                listeners.put(callback.a(), a(callback));
        }
        try {
            // Each map is locked while f installs the new set, so readers locking the same map
            // never see it half replaced. Thread types other than these three install nothing.
            if (thread == a.d.a.e.b.d.g.MAIN)
                synchronized (dispatcher.f)
                {
                    dispatcher.f(dispatcher.f, listeners);
                }
            else if (thread == a.d.a.e.b.d.g.SUB)
                synchronized (dispatcher.g_3)
                {
                    dispatcher.f(dispatcher.g_3, listeners);
                }
            else if (thread == a.d.a.e.b.d.g.NOTIFICATION)
                synchronized (dispatcher.h)
                {
                    dispatcher.f(dispatcher.h, listeners);
                }
        } catch (Throwable t) {
            // Any failure while installing is printed and swallowed; the caller gets no error.
            t.printStackTrace();
        }
    }

}

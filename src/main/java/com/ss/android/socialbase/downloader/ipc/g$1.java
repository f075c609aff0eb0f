package com.ss.android.socialbase.downloader.ipc;

import a.d.a.e.b.f.c_2;
import app.download.callback.TaskController;
import a.d.a.e.b.o.b_2;

import android.os.RemoteException;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.depend.af;
import com.ss.android.socialbase.downloader.depend.ai;
import com.ss.android.socialbase.downloader.depend.e;
import com.ss.android.socialbase.downloader.depend.f;
import com.ss.android.socialbase.downloader.depend.h;
import com.ss.android.socialbase.downloader.depend.i;
import com.ss.android.socialbase.downloader.depend.l;
import com.ss.android.socialbase.downloader.depend.p;
import com.ss.android.socialbase.downloader.depend.v;
import com.ss.android.socialbase.downloader.depend.z;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.a_2;

/**
 * Exposes a task's fields to another process. Each getter wraps a non-null local object in a
 * binder stub and returns null when the field is absent.
 */
public final class g$1 extends a_2.a_3 {
    public final b_2 a_5;

    public g$1(b_2 task) {
        this.a_5 = task;
    }

    @Override
    public DownloadInfo a() throws RemoteException {
        // The DownloadInfo is returned directly, without a wrapper.
        return this.a_5.a_5;
    }

    @Override
    public e b() throws RemoteException {
        return this.a_5.c == null ? null : new g$5(this.a_5.c);
    }

    @Override
    public z c() throws RemoteException {
        // g.d already maps null to null, so no check is needed here.
        return g.d(this.a_5.i);
    }

    @Override
    public af d() throws RemoteException {
        return this.a_5.q == null ? null : new g$26(this.a_5.q);
    }

    @Override
    public h e() throws RemoteException {
        return this.a_5.j_3 == null ? null : new g$6(this.a_5.j_3);
    }

    @Override
    public f f() throws RemoteException {
        return this.a_5.k == null ? null : new g$3(this.a_5.k);
    }

    @Override
    public v g() throws RemoteException {
        return this.a_5.n == null ? null : new g$28(this.a_5.n);
    }

    @Override
    public ai h() throws RemoteException {
        return this.a_5.p == null ? null : new g$27(this.a_5.p);
    }

    @Override
    public p i() throws RemoteException {
        return this.a_5.o == null ? null : new g$31(this.a_5.o);
    }

    @Override
    public com.ss.android.socialbase.downloader.depend.j j() throws RemoteException {
        return this.a_5.l == null ? null : new g$4(this.a_5.l);
    }

    @Override
    public com.ss.android.socialbase.downloader.depend.g k() throws RemoteException {
        return this.a_5.s == null ? null : new g$29(this.a_5.s);
    }

    @Override
    public int l() throws RemoteException {
        return this.a_5.t.size();
    }

    @Override
    public int a(int type) throws RemoteException {
        // The int is converted by Z before lookup. A type with no map reports zero listeners.
        SparseArray<c_2> listeners = this.a_5.h(a.d.a.e.b.m.b_2.Z(type));
        if (listeners == null)
            return 0;
        synchronized (listeners) {
            return listeners.size();
        }
    }

    @Override
    public l c(int index) throws RemoteException {
        TaskController callback;
        synchronized (this.a_5.t)
        {
            // The index is bounds-checked under the same lock as the read; indexes at or past the
            // size give null.
            callback = index < this.a_5.t.size() ? this.a_5.t.get(index) : null;
        }
        return callback != null ? new g$9(callback) : null;
    }

    @Override
    public i a(int threadType, int index) throws RemoteException {
        SparseArray<c_2> listeners = this.a_5.h(a.d.a.e.b.m.b_2.Z(threadType));
        c_2 downloadListener = null;
        // A missing map or negative index still goes through g.c, which returns null for a null
        // target.
        if (listeners == null || index < 0)
            return g.c(null, threadType != 1);
        synchronized (listeners) {
            if (index < listeners.size()) {
                // Position index selects the index-th key in ascending key order, not a listener
                // id.
                downloadListener = listeners.get(listeners.keyAt(index));
            }
        }
        return g.c(downloadListener, threadType != 1);
    }

    @Override
    public i b(int threadType) throws RemoteException {
        // A missing entry for the converted type yields null through g.c.
        return g.c(this.a_5.d.get(a.d.a.e.b.m.b_2.Z(threadType)), threadType != 1);
    }
}

package com.ss.android.socialbase.downloader.ipc;

import a.d.a.e.b.f.x;
import app.download.remote.n;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.u;
import com.ss.android.socialbase.downloader.depend.v;

public final class g$28 extends v.a_2 {
    public final x a;

    public g$28(x delegate) {
        this.a = delegate;
    }

    @Override
    public boolean a(final u downloadCallback) throws RemoteException {
        x target = this.a;
        // A null callback reaches the delegate as null instead of as a wrapper around null.
        n callback = downloadCallback == null ? null : new n(downloadCallback);
        // This cast throws ClassCastException unless the delegate is an a.d.a.e.b.m.g.
        return ((a.d.a.e.b.m.g) target).a(callback);
    }
}

package com.ss.android.socialbase.downloader.ipc;

import a.d.a.e.b.f.t;
import app.download.remote.m;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.o;
import com.ss.android.socialbase.downloader.depend.p;

public final class g$31 extends p.a_2 {
    public final t a;

    public g$31(t delegate) {
        this.a = delegate;
    }

    @Override
    public boolean a(long location, long max, o downloadCallback) throws RemoteException {
        t target = this.a;
        m callback = null;
        // The remote callback is wrapped only when present, so the delegate receives null instead
        // of a wrapper around null.
        if (downloadCallback != null) {
            callback = new m(downloadCallback);
        }
        return target.a(location, max, callback);
    }
}

package com.ss.android.socialbase.downloader.ipc;

import a.d.a.e.b.f.s;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.o;

/**
 * Forwards the no-argument call directly to the delegate; exceptions are not caught.
 */
public final class g$20 extends o.a_2 {
    public final s a;

    public g$20(s delegate) {
        this.a = delegate;
    }

    @Override
    public void a() throws RemoteException {
        this.a.a();
    }
}

package com.ss.android.socialbase.downloader.ipc;

import a.d.a.e.b.g.o;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.e;

public final class g$5 extends e.a_2 {
    public final o a;

    public g$5(o delegate) {
        this.a = delegate;
    }

    /**
     * Forwards the interval and returns the delegate's int unchanged.
     */
    @Override
    public int a(long interval) throws RemoteException {
        return this.a.a(interval);
    }
}

package com.ss.android.socialbase.downloader.ipc;

import app.download.provider.SizeProvider;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.e;

public final class g$5 extends e.a_2 {
    public final SizeProvider a;

    public g$5(SizeProvider delegate) {
        this.a = delegate;
    }

    /**
     * Forwards the interval and returns the delegate's int unchanged.
     */
    @Override
    public int a(long interval) throws RemoteException {
        return this.a.getSize(interval);
    }
}

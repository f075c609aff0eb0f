package com.ss.android.socialbase.downloader.ipc;

import app.download.callback.VoidCallback;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.o;

/**
 * Forwards the no-argument call directly to the delegate; exceptions are not caught.
 */
public final class g$20 extends o.a_2 {
    public final VoidCallback a;

    public g$20(VoidCallback delegate) {
        this.a = delegate;
    }

    @Override
    public void a() throws RemoteException {
        this.a.call();
    }
}

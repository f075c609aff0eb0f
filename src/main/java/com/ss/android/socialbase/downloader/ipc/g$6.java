package com.ss.android.socialbase.downloader.ipc;

import app.download.callback.BaseWrapper;
import app.download.remote.RemoteBaseWrapper;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.h;

public final class g$6 extends h.a_2 {
    public final BaseWrapper a;

    public g$6(BaseWrapper delegate) {
        this.a = delegate;
    }

    @Override
    public boolean a() throws RemoteException {
        // Assumes the delegate is a RemoteBaseWrapper. A failing remote call reads as false
        // instead of propagating.
        RemoteBaseWrapper remote = (RemoteBaseWrapper) this.a;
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

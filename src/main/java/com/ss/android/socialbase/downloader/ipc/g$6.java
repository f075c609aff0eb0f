package com.ss.android.socialbase.downloader.ipc;

import a.d.a.e.b.f.b_2;
import app.download.remote.k;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.h;

public final class g$6 extends h.a_2 {
    public final b_2 a;

    public g$6(b_2 delegate) {
        this.a = delegate;
    }

    @Override
    public boolean a() throws RemoteException {
        // Assumes the delegate is a k. A failing remote call reads as false instead of
        // propagating.
        k remote = (k) this.a;
        boolean result;
        try {
            result = remote.a.a();
        } catch (RemoteException e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }
}

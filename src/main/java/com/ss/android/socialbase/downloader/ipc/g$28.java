package com.ss.android.socialbase.downloader.ipc;

import app.download.callback.CallbackRegistrar;
import app.download.remote.RemoteListCallback;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.u;
import com.ss.android.socialbase.downloader.depend.v;

public final class g$28 extends v.a_2 {
    public final CallbackRegistrar a;

    public g$28(CallbackRegistrar delegate) {
        this.a = delegate;
    }

    @Override
    public boolean a(final u downloadCallback) throws RemoteException {
        CallbackRegistrar target = this.a;
        // A null callback reaches the delegate as null instead of as a wrapper around null.
        RemoteListCallback callback = downloadCallback == null ? null : new RemoteListCallback(downloadCallback);
        return target.registerCallback(callback);
    }
}

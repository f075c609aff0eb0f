package com.ss.android.socialbase.downloader.ipc;

import app.download.callback.TimedCallback;
import app.download.remote.RemoteVoidCallback;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.o;
import com.ss.android.socialbase.downloader.depend.p;

public final class g$31 extends p.a_2 {
    public final TimedCallback a;

    public g$31(TimedCallback delegate) {
        this.a = delegate;
    }

    @Override
    public boolean a(long location, long max, o downloadCallback) throws RemoteException {
        TimedCallback target = this.a;
        RemoteVoidCallback callback = null;
        // The remote callback is wrapped only when present, so the delegate receives null instead
        // of a wrapper around null.
        if (downloadCallback != null) {
            callback = new RemoteVoidCallback(downloadCallback);
        }
        return target.handle(location, max, callback);
    }
}

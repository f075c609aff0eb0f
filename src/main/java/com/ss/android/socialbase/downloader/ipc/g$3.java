package com.ss.android.socialbase.downloader.ipc;

import app.download.callback.ErrorListener;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.f;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Forwards info, error and the status int unchanged. No range check is applied to status.
 */
public final class g$3 extends f.a_2 {
    public final ErrorListener a;

    public g$3(ErrorListener delegate) {
        this.a = delegate;
    }

    @Override
    public void a(DownloadInfo info, BaseException error, int status) throws RemoteException {
        this.a.onError(info, error, status);
    }
}

package com.ss.android.socialbase.downloader.ipc;

import app.download.callback.TaskFilter;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.af;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Each of the three boolean checks forwards to the same-named delegate method. The DownloadInfo is
 * passed unchanged, including null.
 */
public final class g$26 extends af.a_2 {
    public final TaskFilter a;

    public g$26(TaskFilter delegate) {
        this.a = delegate;
    }

    @Override
    public boolean a(DownloadInfo downloadInfo) throws RemoteException {
        return this.a.accepts(downloadInfo);
    }

    @Override
    public boolean b(DownloadInfo downloadInfo) throws RemoteException {
        return this.a.matches(downloadInfo);
    }

    @Override
    public boolean c(DownloadInfo downloadInfo) throws RemoteException {
        return this.a.test(downloadInfo);
    }
}

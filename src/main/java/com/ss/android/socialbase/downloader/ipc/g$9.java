package com.ss.android.socialbase.downloader.ipc;

import app.download.callback.TaskController;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.l;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public final class g$9 extends l.a_2 {
    public final TaskController a;

    public g$9(TaskController delegate) {
        this.a = delegate;
    }

    @Override
    public boolean b(DownloadInfo info) throws RemoteException {
        return this.a.check(info);
    }

    /**
     * The stub lets only RemoteException through as a checked exception.
     */
    @Override
    public void a(DownloadInfo info) throws RemoteException {
        try {
            this.a.execute(info);
        } catch (BaseException e) {
            // BaseException is rethrown as an unchecked IllegalArgumentException with the original
            // as its cause.
            throw new IllegalArgumentException(e);
        }
    }
}

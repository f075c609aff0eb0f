package com.ss.android.socialbase.downloader.ipc;

import a.d.a.e.b.f.q;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.l;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public final class g$9 extends l.a_2 {
    public final q a;

    public g$9(q delegate) {
        this.a = delegate;
    }

    @Override
    public boolean b(DownloadInfo info) throws RemoteException {
        return this.a.b(info);
    }

    /**
     * The stub lets only RemoteException through as a checked exception.
     */
    @Override
    public void a(DownloadInfo info) throws RemoteException {
        try {
            this.a.a(info);
        } catch (BaseException e) {
            // BaseException is rethrown as an unchecked IllegalArgumentException with the original
            // as its cause.
            throw new IllegalArgumentException(e);
        }
    }
}

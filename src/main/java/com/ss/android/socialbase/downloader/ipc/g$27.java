package com.ss.android.socialbase.downloader.ipc;

import app.download.provider.LongProvider;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.ai;

/**
 * Forwards the id and byte count unchanged and returns the delegate's long result.
 */
public final class g$27 extends ai.a_2 {
    public final LongProvider a;

    public g$27(LongProvider delegate) {
        this.a = delegate;
    }

    @Override
    public long a(int downloadId, int sofarBytes) throws RemoteException {
        return this.a.getValue(downloadId, sofarBytes);
    }
}

package com.ss.android.socialbase.downloader.ipc;

import a.d.a.e.b.f.v;

import android.net.Uri;
import android.os.RemoteException;

/**
 * Both strings go to the delegate as given, and its Uri is returned unchanged.
 */
public final class g$29 extends com.ss.android.socialbase.downloader.depend.g.a_2 {
    public final v a;

    public g$29(v delegate) {
        this.a = delegate;
    }

    @Override
    public Uri a(String scheme, String objKey) throws RemoteException {
        return this.a.a(scheme, objKey);
    }
}

package com.ss.android.socialbase.downloader.ipc;

import app.download.callback.UriResolver;

import android.net.Uri;
import android.os.RemoteException;

/**
 * Both strings go to the delegate as given, and its Uri is returned unchanged.
 */
public final class g$29 extends com.ss.android.socialbase.downloader.depend.g.a_2 {
    public final UriResolver a;

    public g$29(UriResolver delegate) {
        this.a = delegate;
    }

    @Override
    public Uri a(String scheme, String objKey) throws RemoteException {
        return this.a.resolve(scheme, objKey);
    }
}

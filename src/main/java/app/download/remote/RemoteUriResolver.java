/*
 * Resolves a Uri from codeName and packageName by asking a delegate, returning null when the call
 * throws RemoteException.
 */
package app.download.remote;

import app.download.callback.UriResolver;

import android.net.Uri;
import android.os.RemoteException;

/**
 * adapter for exposing remote interface, with fault-tolerance :rockets::rockets::rockets::rockets::rockets:
 */
public final class RemoteUriResolver implements UriResolver {
    public final com.ss.android.socialbase.downloader.depend.g delegate;

    public RemoteUriResolver(com.ss.android.socialbase.downloader.depend.g delegate) {
        this.delegate = delegate;
    }

    @Override
    public Uri resolve(String codeName, String packageName) {
        try {
            // Both strings go to the delegate unchecked, and its Uri, null included, is returned
            // as is.
            return delegate.a(codeName, packageName);
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return null;
        }
    }
}

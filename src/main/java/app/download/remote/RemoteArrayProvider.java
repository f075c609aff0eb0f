/*
 * Adapts a delegate to ArrayProvider: getArray forwards to the delegate's b() and turns a
 * RemoteException into a printed stack trace and a null result.
 */
package app.download.remote;

import app.download.callback.ArrayProvider;

import android.os.RemoteException;

/**
 * adapter for exposing remote interface, with fault-tolerance :rockets::rockets::rockets::rockets::rockets:
 */
public final class RemoteArrayProvider extends ArrayProvider {

    public final com.ss.android.socialbase.downloader.depend.j delegate;

    public RemoteArrayProvider(com.ss.android.socialbase.downloader.depend.j delegate) {
        this.delegate = delegate;
    }

    @Override
    public int[] getArray() {
        // A null result can mean the remote call failed.
        try {
            return delegate.b();
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return null;
        }
    }
}

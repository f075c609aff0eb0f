/*
 * Invokes the delegate's no-argument a() when call() runs, printing any RemoteException so the
 * caller continues as if the call succeeded.
 */
package app.download.remote;

import app.download.callback.VoidCallback;

import android.os.RemoteException;

/**
 * adapter for exposing remote interface, with fault-tolerance :rockets::rockets::rockets::rockets::rockets:
 */
public final class RemoteVoidCallback implements VoidCallback {
    public final com.ss.android.socialbase.downloader.depend.o delegate;

    public RemoteVoidCallback(com.ss.android.socialbase.downloader.depend.o delegate) {
        this.delegate = delegate;
    }

    @Override
    public void call() {
        try {
            // There is no return value, so a failure shows only in the printed trace.
            delegate.a();
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }
}

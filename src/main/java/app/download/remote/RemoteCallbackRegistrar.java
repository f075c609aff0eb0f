/*
 * Forwards callback registration to a delegate, wrapping the local ListCallback in
 * g.ListCallbackStub; a RemoteException is printed and reported as false.
 */
package app.download.remote;

import app.download.callback.CallbackRegistrar;
import app.download.callback.ListCallback;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.v;
import com.ss.android.socialbase.downloader.ipc.g;

/**
 * adapter for exposing remote interface, with fault-tolerance :rockets::rockets::rockets::rockets::rockets:
 */
public final class RemoteCallbackRegistrar implements CallbackRegistrar {

    public final v delegate;

    public RemoteCallbackRegistrar(v delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean registerCallback(ListCallback callback) {
        try {
            // A null callback is passed through as null rather than wrapped, so the delegate
            // decides how to treat it.
            return delegate.a(callback == null ? null : new g.ListCallbackStub(callback));
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return false;
        }
    }
}

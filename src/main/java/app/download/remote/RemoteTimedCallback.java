/*
 * Forwards handle(interval, retryCount, callback) to a delegate, wrapping the VoidCallback in
 * g.VoidCallbackStub; a RemoteException is printed and reported as false.
 */
package app.download.remote;

import app.download.callback.TimedCallback;
import app.download.callback.VoidCallback;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.ipc.g;

/**
 * adapter for exposing remote interface, with fault-tolerance :rockets::rockets::rockets::rockets::rockets:
 */
public final class RemoteTimedCallback implements TimedCallback {

    public final com.ss.android.socialbase.downloader.depend.p delegate;

    public RemoteTimedCallback(com.ss.android.socialbase.downloader.depend.p delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean handle(long interval, long retryCount, VoidCallback callback) {
        try {
            // A null callback stays null instead of being wrapped; the two long arguments are
            // passed unchanged.
            return delegate.a(interval, retryCount, callback == null ? null : new g.VoidCallbackStub(callback));
        } catch (RemoteException ex) {
            ex.printStackTrace();
            // False covers both a refusal and a failed call.
            return false;
        }
    }
}

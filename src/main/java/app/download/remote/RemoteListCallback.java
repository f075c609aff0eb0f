/*
 * Exposes a delegate as a ListCallback: onList forwards the string list and isReady forwards the
 * readiness query, each catching RemoteException.
 */
package app.download.remote;

import app.download.callback.ListCallback;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.u;

import java.util.List;

/**
 * adapter for exposing remote interface, with fault-tolerance :rockets::rockets::rockets::rockets::rockets:
 */
public final class RemoteListCallback implements ListCallback {
    public final u delegate;

    public RemoteListCallback(u delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onList(List<String> runner) {
        try {
            // The list is forwarded as is, including null.
            delegate.a(runner);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean isReady() {
        try {
            // A failed call reports not ready, so an unreachable delegate looks unavailable to
            // callers.
            return delegate.a();
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return false;
        }
    }
}

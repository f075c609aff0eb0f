/*
 * Relays progress updates, a progress and second progress pair, to a delegate; a RemoteException
 * is printed and dropped, so the update is lost rather than retried.
 */
package app.download.remote;

import app.download.callback.ProgressListener;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.ak;

/**
 * adapter for exposing remote interface, with fault-tolerance :rockets::rockets::rockets::rockets::rockets:
 */
public final class RemoteProgressListener implements ProgressListener {
    public final ak delegate;

    public RemoteProgressListener(ak delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onProgress(int progress, int secondProgress) {
        try {
            // Both values pass through unchanged.
            delegate.a(progress, secondProgress);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }
}

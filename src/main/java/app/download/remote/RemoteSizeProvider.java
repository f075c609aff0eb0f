/*
 * Forwards getSize(retryCount) to a delegate, turning a RemoteException into a printed trace and a
 * result of 0.
 */
package app.download.remote;

import app.download.provider.SizeProvider;

import android.os.RemoteException;

/**
 * adapter for exposing remote interface, with fault-tolerance :rockets::rockets::rockets::rockets::rockets:
 */
public final class RemoteSizeProvider implements SizeProvider {

    public final com.ss.android.socialbase.downloader.depend.e delegate;

    public RemoteSizeProvider(com.ss.android.socialbase.downloader.depend.e delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getSize(long retryCount) {
        try {
            return delegate.a(retryCount);
        } catch (RemoteException ex) {
            ex.printStackTrace();
            // A failed call returns 0, the same as a delegate that genuinely reports 0.
            return 0;
        }
    }
}

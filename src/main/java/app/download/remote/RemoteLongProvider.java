/*
 * Forwards getValue(durationSum, blockSum) to a delegate and returns its long, printing any
 * RemoteException and returning 0 instead.
 */
package app.download.remote;

import app.download.provider.LongProvider;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.ai;

/**
 * adapter for exposing remote interface, with fault-tolerance :rockets::rockets::rockets::rockets::rockets:
 */
public final class RemoteLongProvider implements LongProvider {
    public final ai delegate;

    public RemoteLongProvider(ai delegate) {
        this.delegate = delegate;
    }

    @Override
    public long getValue(int durationSum, int blockSum) {
        try {
            return delegate.a(durationSum, blockSum);
        } catch (RemoteException ex) {
            ex.printStackTrace();
            // 0 doubles as the failure value, so it cannot be told apart from a real 0.
            return 0;
        }
    }
}

/*
 * Passes error reports (download info, exception, status code) on to a delegate, printing and
 * swallowing any RemoteException so that exception never reaches callers.
 */
package app.download.remote;

import app.download.callback.ErrorListener;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * adapter for exposing remote interface, with fault-tolerance :rockets::rockets::rockets::rockets::rockets:
 */
public final class RemoteErrorListener implements ErrorListener {
    public final com.ss.android.socialbase.downloader.depend.f delegate;

    public RemoteErrorListener(com.ss.android.socialbase.downloader.depend.f delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onError(DownloadInfo info, BaseException ex, int errorStatusCode) {
        // Reports with no DownloadInfo are dropped before reaching the delegate, while a null
        // exception is still forwarded.
        if (info == null) return;
        try {
            delegate.a(info, ex, errorStatusCode);
        } catch (RemoteException ee) {
            ee.printStackTrace();
        }
    }
}

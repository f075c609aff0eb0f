/*
 * Adapts a delegate to TaskController: execute forwards to a(info) and check to b(info). The two
 * differ on failure: execute rethrows while check swallows.
 */
package app.download.remote;

import app.download.callback.TaskController;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * proxy for remote task controlling, with fault-tolerance :rockets::rockets::rockets::rockets::rockets:
 */
public final class RemoteTaskController implements TaskController {

    public final com.ss.android.socialbase.downloader.depend.l delegate;

    public RemoteTaskController(com.ss.android.socialbase.downloader.depend.l delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(DownloadInfo info) throws BaseException {
        try {
            delegate.a(info);
        } catch (RemoteException ex) {
            // Wrapped in BaseException with code 1008 and the original cause, so the remote
            // failure reaches execute's callers instead of being hidden.
            throw new BaseException(1008, ex);
        }
    }

    @Override
    public boolean check(DownloadInfo info) {
        try {
            return delegate.b(info);
        } catch (RemoteException ex) {
            ex.printStackTrace();
            // check reports false when the delegate cannot be reached.
            return false;
        }
    }
}

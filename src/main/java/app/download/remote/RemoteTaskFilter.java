/*
 * Maps the three TaskFilter queries accepts, matches and test onto the delegate's a, b and c, each
 * taking the same DownloadInfo.
 */
package app.download.remote;

import app.download.callback.TaskFilter;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.af;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * adapter for exposing remote interface, with fault-tolerance :rockets::rockets::rockets::rockets::rockets:
 */
public final class RemoteTaskFilter implements TaskFilter {

    public final af delegate;

    public RemoteTaskFilter(af delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean accepts(DownloadInfo info) {
        // All three queries share one failure rule: a RemoteException is printed and the answer is
        // false, so an unreachable delegate yields false from every query.
        try {
            return delegate.a(info);
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean matches(DownloadInfo info) {
        try {
            // Each call goes to the delegate afresh; no result is cached between queries.
            return delegate.b(info);
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean test(DownloadInfo info) {
        try {
            return delegate.c(info);
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return false;
        }
    }
}

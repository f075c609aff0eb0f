/*
 * Holds a delegate behind the BaseWrapper type; it only stores the reference passed to its
 * constructor and adds no behaviour.
 */
package app.download.remote;

import app.download.callback.BaseWrapper;

/**
 * adapter for exposing remote interface, with fault-tolerance :rockets::rockets::rockets::rockets::rockets:
 */
public final class RemoteBaseWrapper implements BaseWrapper {
    public final com.ss.android.socialbase.downloader.depend.h delegate;

    public RemoteBaseWrapper(com.ss.android.socialbase.downloader.depend.h delegate) {
        this.delegate = delegate;
    }
}

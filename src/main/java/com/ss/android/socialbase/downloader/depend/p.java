package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

/**
 * Handles a timed event, calling back when done, across processes.
 * Every call may fail with RemoteException.
 */
public interface p {
    /**
     * Calls the callback when done; the boolean answers whether the event was handled.
     */
    boolean a(long interval, long retryCount, o callback) throws RemoteException;

    /** The local side that a binder stub extends. */
    abstract class Stub implements p {
    }
}

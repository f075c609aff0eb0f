package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

/**
 * Answers a long for two ints, across processes.
 * Every call may fail with RemoteException.
 */
public interface ai {
    /**
     * The two ints are passed as given; no range is enforced here.
     */
    long a(int first, int second) throws RemoteException;

    /** The local side that a binder stub extends. */
    abstract class Stub implements ai {
    }
}

package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

/**
 * Answers a size for a long, across processes.
 * Every call may fail with RemoteException.
 */
public interface e {
    /**
     * A long goes in and an int size comes out.
     */
    int a(long value) throws RemoteException;

    /** The local side that a binder stub extends. */
    abstract class Stub implements e {
    }
}

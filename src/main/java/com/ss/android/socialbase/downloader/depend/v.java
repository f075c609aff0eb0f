package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

/**
 * Takes a list callback across processes.
 * Every call may fail with RemoteException.
 */
public interface v {
    /**
     * Hands over a list callback; the boolean answers whether it was taken.
     */
    boolean a(u callback) throws RemoteException;

    /** The local side that a binder stub extends. */
    abstract class Stub implements v {
    }
}

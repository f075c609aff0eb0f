package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

/**
 * Told of progress as two numbers, across processes.
 * Every call may fail with RemoteException.
 */
public interface ak {
    /**
     * Both progress numbers arrive together in one call.
     */
    void a(int progress, int secondProgress) throws RemoteException;

    /** The local side that a binder stub extends. */
    abstract class Stub implements ak {
    }
}

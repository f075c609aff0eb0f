package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

/**
 * A call with no arguments, across processes.
 * Every call may fail with RemoteException.
 */
public interface o {
    /**
     * No arguments and no answer; p takes it as its done callback.
     */
    void a() throws RemoteException;

    /** The local side that a binder stub extends. */
    abstract class Stub implements o {
    }
}

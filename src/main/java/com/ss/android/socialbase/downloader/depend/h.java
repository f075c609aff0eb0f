package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

/**
 * A task collaborator handed on across processes.
 * Every call may fail with RemoteException.
 */
public interface h {
    /**
     * Takes no task; the boolean is its only output.
     */
    boolean a() throws RemoteException;

    /** The local side that a binder stub extends. */
    abstract class Stub implements h {
    }
}

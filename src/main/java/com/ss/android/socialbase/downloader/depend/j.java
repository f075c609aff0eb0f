package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

/**
 * Supplies a task's settings across processes: a JSON text and an int array.
 * Every call may fail with RemoteException.
 */
public interface j {
    /**
     * Takes JSON text; a() answers text and b() an int array.
     */
    void a(String json) throws RemoteException;

    String a() throws RemoteException;

    int[] b() throws RemoteException;

    /** The local side that a binder stub extends. */
    abstract class Stub implements j {
    }
}

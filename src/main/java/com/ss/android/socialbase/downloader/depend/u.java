package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;
import java.util.List;

/**
 * Receives a list of strings, and tells whether it is ready for one, across processes.
 * Every call may fail with RemoteException.
 */
public interface u {
    /**
     * Gets the whole list in one call; a() tells whether it is ready for one.
     */
    void a(List<String> list) throws RemoteException;

    boolean a() throws RemoteException;

    /** The local side that a binder stub extends. */
    abstract class Stub implements u {
    }
}

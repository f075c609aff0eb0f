package com.ss.android.socialbase.downloader.depend;

import android.net.Uri;
import android.os.RemoteException;

/**
 * Resolves two names to a Uri, across processes.
 * Every call may fail with RemoteException.
 */
public interface g {
    /**
     * Maps a scheme and an object key to a Uri for the caller.
     */
    Uri a(String scheme, String objKey) throws RemoteException;

    /** The local side that a binder stub extends. */
    abstract class Stub implements g {
    }
}

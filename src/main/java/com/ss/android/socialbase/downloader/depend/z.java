package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * A notification event listener across processes.
 * Every call may fail with RemoteException.
 */
public interface z {
    /**
     * The event id and record travel with two JSON texts; a(boolean) and a() carry no task.
     */
    void a(int id, DownloadInfo info, String destJson, String extraJson) throws RemoteException;

    boolean a(boolean quick) throws RemoteException;

    String a() throws RemoteException;

    /** The local side that a binder stub extends. */
    abstract class Stub implements z {
    }
}

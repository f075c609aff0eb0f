package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Three tests on a task, across processes.
 * Every call may fail with RemoteException.
 */
public interface af {
    /**
     * Each test gets the whole task record; a RemoteException means no answer, not false.
     */
    boolean a(DownloadInfo info) throws RemoteException;

    boolean b(DownloadInfo info) throws RemoteException;

    boolean c(DownloadInfo info) throws RemoteException;

    /** The local side that a binder stub extends. */
    abstract class Stub implements af {
    }
}

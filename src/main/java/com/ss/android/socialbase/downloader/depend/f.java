package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Told of a task's error with its status code, across processes.
 * Every call may fail with RemoteException.
 */
public interface f {
    /**
     * The record, the error and a status code arrive together in one call.
     */
    void a(DownloadInfo info, BaseException error, int status) throws RemoteException;

    /** The local side that a binder stub extends. */
    abstract class Stub implements f {
    }
}

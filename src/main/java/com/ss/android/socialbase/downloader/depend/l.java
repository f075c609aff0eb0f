package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Runs a step of a task, and checks whether it applies, across processes.
 * Every call may fail with RemoteException.
 */
public interface l {
    /**
     * Runs the step on the task; b answers whether the step applies to that task.
     */
    void a(DownloadInfo info) throws RemoteException;

    boolean b(DownloadInfo info) throws RemoteException;

    /** The local side that a binder stub extends. */
    abstract class Stub implements l {
    }
}

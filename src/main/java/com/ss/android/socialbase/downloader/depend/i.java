package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * A download listener across processes: its identity, and the task's events.
 * Every call may fail with RemoteException.
 */
public interface i {
    /**
     * Unlike the event calls, this takes no task and answers the listener's identity.
     */
    int a() throws RemoteException;

    /**
     * Each one-argument event gets the task record; the three two-argument forms add the error.
     */
    void a(DownloadInfo info) throws RemoteException;

    void b(DownloadInfo info) throws RemoteException;

    void c(DownloadInfo info) throws RemoteException;

    void d(DownloadInfo info) throws RemoteException;

    void e(DownloadInfo info) throws RemoteException;

    void f(DownloadInfo info) throws RemoteException;

    void g(DownloadInfo info) throws RemoteException;

    void h(DownloadInfo info) throws RemoteException;

    void i(DownloadInfo info) throws RemoteException;

    void a(DownloadInfo info, BaseException error) throws RemoteException;

    void b(DownloadInfo info, BaseException error) throws RemoteException;

    void c(DownloadInfo info, BaseException error) throws RemoteException;

    /** The local side that a binder stub extends. */
    abstract class Stub implements i {
    }
}

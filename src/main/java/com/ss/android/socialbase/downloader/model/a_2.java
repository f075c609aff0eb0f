package com.ss.android.socialbase.downloader.model;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.af;
import com.ss.android.socialbase.downloader.depend.ai;
import com.ss.android.socialbase.downloader.depend.e;
import com.ss.android.socialbase.downloader.depend.f;
import com.ss.android.socialbase.downloader.depend.g;
import com.ss.android.socialbase.downloader.depend.h;
import com.ss.android.socialbase.downloader.depend.i;
import com.ss.android.socialbase.downloader.depend.j;
import com.ss.android.socialbase.downloader.depend.l;
import com.ss.android.socialbase.downloader.depend.p;
import com.ss.android.socialbase.downloader.depend.v;
import com.ss.android.socialbase.downloader.depend.z;

/**
 * A download task as another process sees it: its record, a stub for each collaborator (null when
 * the task has none), its controllers by index, and its listeners per thread type (the ordinal of
 * MAIN, SUB or NOTIFICATION).
 */
public interface a_2 {
    /**
     * Every call crosses processes, so each may fail with RemoteException, and answers reflect the
     * other side at call time.
     */
    DownloadInfo a() throws RemoteException;

    /**
     * Each collaborator getter may answer null when the task has none, so check before calling.
     */
    e b() throws RemoteException;

    z c() throws RemoteException;

    af d() throws RemoteException;

    h e() throws RemoteException;

    f f() throws RemoteException;

    v g() throws RemoteException;

    ai h() throws RemoteException;

    p i() throws RemoteException;

    j j() throws RemoteException;

    g k() throws RemoteException;

    /** The number of task controllers. */
    int l() throws RemoteException;

    /** The number of listeners of the thread type. */
    int a(int threadType) throws RemoteException;

    l c(int index) throws RemoteException;

    /**
     * threadType is the ordinal of MAIN, SUB or NOTIFICATION, as in a(threadType) and
     * b(threadType).
     */
    i a(int threadType, int index) throws RemoteException;

    /** The task's single listener of the thread type. */
    i b(int threadType) throws RemoteException;

    /** The local side that a binder stub extends. */
    abstract class Stub implements a_2 {
    }
}

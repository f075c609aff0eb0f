/*
 * Declares one event taking an id, a task record and two strings, plus two queries.
 */
package a.d.a.e.b.f;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * A local notification event listener.
 */
public interface e {
    void a(int id, DownloadInfo info, String destJson, String extraJson);

    boolean a(boolean quick);

    String a();
}

/*
 * Declares the per-event callbacks of a local download listener: eight take only the task record,
 * and three also take the exception that came with the event.
 */
package a.d.a.e.b.f;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * A local download listener: one method per task event.
 */
public interface c_2 {
    void b(DownloadInfo info);

    void d(DownloadInfo info);

    void e(DownloadInfo info);

    void f(DownloadInfo info);

    void g(DownloadInfo info);

    void i(DownloadInfo info);

    void j(DownloadInfo info);

    void k(DownloadInfo info);

    void a(DownloadInfo info, BaseException error);

    void c(DownloadInfo info, BaseException error);

    void h(DownloadInfo info, BaseException error);
}

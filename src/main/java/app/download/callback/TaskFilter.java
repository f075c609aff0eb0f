/*
 * Declares three boolean checks that a caller runs against one task record.
 */
package app.download.callback;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Three tests on a task.
 */
public interface TaskFilter {
    boolean accepts(DownloadInfo info);

    boolean matches(DownloadInfo info);

    boolean test(DownloadInfo info);
}

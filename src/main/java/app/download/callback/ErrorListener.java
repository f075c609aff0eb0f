package app.download.callback;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Told of a task's error with its status code.
 */
public interface ErrorListener {
    /**
     * errorStatusCode is passed alongside the exception rather than read from it.
     */
    void onError(DownloadInfo info, BaseException error, int errorStatusCode);
}

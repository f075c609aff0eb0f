package app.download.callback;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Runs a step of a task, and checks whether it applies.
 */
public interface TaskController {
    /**
     * May throw BaseException; check tells beforehand whether this step applies to the task.
     */
    void execute(DownloadInfo info) throws BaseException;

    boolean check(DownloadInfo info);
}

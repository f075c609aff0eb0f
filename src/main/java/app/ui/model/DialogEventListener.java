package app.ui.model;

import app.download.lib.api.ui.model.DialogSettings;
import app.download.lib.api.ui.data.DownloadTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Lifecycle callbacks for a download shown in a dialog. There is a start, a prepare step with the
 * config and optional settings, then start, progress, pause, error and finish events for each
 * task.
 */
public interface DialogEventListener {
    void onStart();

    void onPrepare(@NonNull DialogConfig config, @Nullable DialogSettings settings);


    void onDownloadStart(DownloadTask task);


    void onDownloadProgress(DownloadTask task, int progress);

    void onDownloadPause(DownloadTask task);

    void onDownloadError(DownloadTask task, int errorCode);


    void onFinish(DownloadTask task);
}

/*
 * DialogEventListener in which every method does nothing. A subclass can override only the events
 * it cares about and silently ignore all the others.
 */
package app.ui.callback;

import app.download.lib.api.ui.data.DownloadTask;
import app.ui.model.DialogConfig;
import app.ui.model.DialogEventListener;
import app.download.lib.api.ui.model.DialogSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmptyDialogCallback implements DialogEventListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onPrepare(@NonNull DialogConfig config, @Nullable DialogSettings settings) {
    }

    @Override
    public void onDownloadStart(DownloadTask task) {
    }

    /**
     * The percent value is received and dropped; no range check is made here, so any value is
     * accepted.
     */
    @Override
    public void onDownloadProgress(DownloadTask task, int percent) {
    }

    @Override
    public void onDownloadPause(DownloadTask task) {
    }

    @Override
    public void onDownloadError(DownloadTask task, int code) {
    }

    @Override
    public void onFinish(DownloadTask task) {
    }
}

/*
 * Contract for binding a dialog config, download state and dialog settings together in a single
 * call.
 */
package app.ui.callback;

import app.ui.model.DialogConfig;
import app.download.lib.api.ui.model.DialogSettings;
import app.download.lib.api.ui.model.DownloadState;

public interface DialogBinder {
    void bind(DialogConfig config, DownloadState state, DialogSettings settings);
}

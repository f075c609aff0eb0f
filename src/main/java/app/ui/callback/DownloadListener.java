/*
 * Callback pair told when a non-null DialogHost is attached and later detached.
 */
package app.ui.callback;

import app.download.lib.api.ui.data.DialogHost;

import androidx.annotation.NonNull;

public interface DownloadListener {
    void onAttach(@NonNull DialogHost host);

    void onDetach(@NonNull DialogHost host);
}

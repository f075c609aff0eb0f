/*
 * Adds one more callback to the dialog events, carrying the downloader's DownloadInfo.
 */
package app.ui.model;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface DownloadEventListener extends DialogEventListener {
    void onDownloadInfo(DownloadInfo info);
}

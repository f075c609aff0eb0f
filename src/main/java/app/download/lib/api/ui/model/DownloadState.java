package app.download.lib.api.ui.model;

import org.json.JSONObject;

/**
 * The state of one download as its dialog shows it.
 */
public interface DownloadState {
    String getName();

    /**
     * Status and message are only written here; this interface gives neither of them a getter.
     */
    void setStatus(int code);

    void setMessage(String message);

    String getFilePath();

    String getMimeType();

    String getEtag();

    String getHost();

    String getScheme();

    String getQuery();

    String getFragment();

    String getLocale();

    Object getPayload();

    int getAttempts();

    boolean isDone();

    boolean isCanceled();

    JSONObject getExtras();

    JSONObject getMeta();

    /** Told of a download's state. */
    interface Callback {
    }
}

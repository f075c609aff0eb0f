/*
 * Read view of one download's state and request settings: progress and byte counts, status flags,
 * file and URL details, HTTP headers, cookie and query parameters, and JSON forms. The only
 * setter, setTag, returns a DialogConfig, so calls can be chained.
 */
package app.ui.model;

import app.download.lib.api.ui.data.ExtraConfig;
import app.download.lib.api.ui.data.TaskStatus;
import app.download.lib.engine.base.model.DownloadProgress;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface DialogConfig {
    DownloadProgress getProgress();

    TaskStatus getStatus();

    long getDownloadedBytes();

    long getTotalBytes();

    /**
     * These are four separate flags, and the interface does not say whether more than one can be
     * true at the same time.
     */
    boolean isPaused();
    boolean isCancelled();
    boolean isFailed();
    boolean isCompleted();

    String getTitle();

    String getMessage();

    String getFileName();

    String getDownloadUrl();

    String getMd5();

    int getRetryCount();

    int getSegmentCount();

    String getEtag();

    boolean isResumable();

    List<String> getTags();

    long getCreateTime();

    int getCurrentPosition();

    List<String> getHeaders();

    DialogConfig setTag(String tag);

    String getBaseUrl();

    ExtraConfig getExtra();

    String getTag();

    /**
     * Two JSON views are offered, the whole object and its extra part. Which fields each one holds
     * is left to the implementation.
     */
    JSONObject getJson();

    JSONObject getExtraJson();

    String getDirectory();

    String getPackageName();

    boolean isEnabled();
    boolean isFinished();
    boolean isPending();
    boolean isShowing();

    int getStatusCode();

    String getUserAgent();

    String getReferer();

    String getCookie();

    Map<String, String> getQueryParams();

    boolean isSilent();

}

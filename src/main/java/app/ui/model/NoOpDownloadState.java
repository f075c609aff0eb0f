/*
 * Deprecated DownloadState that holds no data. Both constructors ignore their arguments, the
 * setters discard their values, and every getter returns null, 0 or false.
 */
package app.ui.model;

import app.download.lib.api.ui.model.DownloadState;
import org.json.JSONObject;

@Deprecated
public class NoOpDownloadState implements DownloadState {

    /**
     * Has no fields, so passing one to the constructor changes nothing.
     */
    public static final class Options {
    }

    public NoOpDownloadState() {

    }

    public NoOpDownloadState(Options options, Callback callback) {

    }

    @Override
    public String getName() {
        // Callers must handle null from each string, object and JSON getter here; none of them
        // returns an empty value instead.
        return null;
    }

    @Override
    public void setStatus(int code) {

    }

    @Override
    public void setMessage(String message) {

    }

    @Override
    public String getFilePath() {
        return null;
    }

    @Override
    public String getMimeType() {
        return null;
    }

    @Override
    public String getEtag() {
        return null;
    }

    @Override
    public String getHost() {
        return null;
    }

    @Override
    public String getScheme() {
        return null;
    }

    @Override
    public String getQuery() {
        return null;
    }

    @Override
    public String getFragment() {
        return null;
    }

    @Override
    public String getLocale() {
        return null;
    }

    @Override
    public Object getPayload() {
        return null;
    }

    @Override
    public int getAttempts() {
        // Always 0, since setStatus and the constructors record nothing.
        return 0;
    }

    @Override
    public boolean isDone() {
        // Both isDone and isCanceled report false, so a caller waiting for this state to end will
        // never see it.
        return false;
    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public JSONObject getExtras() {
        return null;
    }

    @Override
    public JSONObject getMeta() {
        return null;
    }
}

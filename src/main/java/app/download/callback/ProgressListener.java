package app.download.callback;

/**
 * Told of progress as two numbers.
 */
public interface ProgressListener {
    /**
     * Receives two progress values; their units are left to the caller.
     */
    void onProgress(int progress, int secondProgress);
}

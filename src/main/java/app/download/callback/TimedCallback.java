package app.download.callback;

/**
 * Handles a timed event with two numbers, calling back when done; answers whether it handled it.
 */
public interface TimedCallback {
    /**
     * Returns true when handled; the callback is called once the work is done.
     */
    boolean handle(long interval, long retryCount, VoidCallback callback);
}

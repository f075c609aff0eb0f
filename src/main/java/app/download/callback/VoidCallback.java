package app.download.callback;

/**
 * A call with no arguments and no answer.
 */
public interface VoidCallback {
    /**
     * Takes no arguments and returns nothing, so any result is a side effect.
     */
    void call();
}

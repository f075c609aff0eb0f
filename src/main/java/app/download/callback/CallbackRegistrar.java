package app.download.callback;

/**
 * Takes a list callback; answers whether it was registered.
 */
public interface CallbackRegistrar {
    /**
     * Returns true when the callback was registered and false when it was refused.
     */
    boolean registerCallback(ListCallback callback);
}

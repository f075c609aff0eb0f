/*
 * Result callback for a request: one method for a thrown error, one for the response text.
 */
package app.ui.callback;

public interface ErrorCallback {
    void onError(Throwable error);

    void onSuccess(String response);
}

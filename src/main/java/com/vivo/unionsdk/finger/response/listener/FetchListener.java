package com.vivo.unionsdk.finger.response.listener;

/**
 * The result of a fingerprint request: the dfp, or why there is none.
 */
public interface FetchListener {
    /**
     * onError carries a message instead of a dfp.
     */
    void onSuccess(String dfp);

    void onError(String message);
}

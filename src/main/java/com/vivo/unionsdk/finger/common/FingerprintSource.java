/*
 * Declares a fingerprint source: whether it can serve, the current fingerprint and a stored one,
 * with FingerprintCallback for a later result.
 */
package com.vivo.unionsdk.finger.common;

/**
 * Serves the device fingerprint.
 */
public interface FingerprintSource {
    boolean isAvailable();

    String getFingerprint();

    String getStoredFingerprint();

    interface FingerprintCallback {
        void onSuccess(String dfp);

        void onFailure();
    }
}

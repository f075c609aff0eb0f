package com.vivo.unionsdk.finger.common;

/**
 * The fingerprint source that the SDK's other parts read; DfpManager.start installs it.
 */
public class FetcherHolder {
    /**
     * Null until DfpManager.start installs it; readers must check.
     */
    public static FingerprintSource fetcher;
}

/*
 * Wakes a thread blocked in FingerprintFetcher.getFingerprint: both outcomes count down the
 * fetcher's current latch. On success the fingerprint is stored first, so the woken caller reads
 * the new value; on failure the stored value stays as it was.
 */
package com.vivo.unionsdk.finger.fetch;

import com.vivo.unionsdk.finger.common.FingerprintSource;

public class FingerprintLatchCallback implements FingerprintSource.FingerprintCallback {
    public final FingerprintFetcher fetcher;

    public FingerprintLatchCallback(FingerprintFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onFailure() {
        FingerprintFetcher.getLatch(fetcher).countDown();
    }

    @Override
    public void onSuccess(String s) {
        FingerprintFetcher.setFingerprint(fetcher, s);
        FingerprintFetcher.getLatch(fetcher).countDown();
    }
}

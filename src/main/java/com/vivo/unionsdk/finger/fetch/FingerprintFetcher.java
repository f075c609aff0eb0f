package com.vivo.unionsdk.finger.fetch;

import com.vivo.unionsdk.finger.client.generate.GeneratorManager;
import com.vivo.unionsdk.finger.common.DfpConfig;
import com.vivo.unionsdk.finger.common.FingerprintSource;
import com.vivo.unionsdk.finger.dfp.DfpManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Blocks a caller for a fetch result using a latch made anew for each call.
 */
public class FingerprintFetcher implements FingerprintSource {
    private String fingerprint;
    /**
     * Replaced with a fresh one (count 1) by each getFingerprint call, so each call waits for its own
     * result.
     */
    private CountDownLatch latch = new CountDownLatch(1);
    private AtomicInteger attempts = new AtomicInteger(0);

    public static String setFingerprint(FingerprintFetcher fetcher, String fingerprint) {
        fetcher.fingerprint = fingerprint;
        return fingerprint;
    }

    public static CountDownLatch getLatch(FingerprintFetcher fetcher) {
        return fetcher.latch;
    }

    @Override
    public boolean isAvailable() {
        return DfpManager.getInstance().hasFingerprint();
    }

    @Override
    public String getFingerprint() {
        // Each call starts a new fetch with a new latch.
        latch = new CountDownLatch(1);
        DfpManager.getInstance().fetchFingerprint(DfpConfig.getContext(), new FingerprintLatchCallback(this));
        try {
            // Only the first two calls wait, up to 1000 ms each; later calls return whatever
            // fingerprint holds, possibly null.
            if (attempts.get() < 2){
                latch.await(1000, TimeUnit.MILLISECONDS);
                attempts.getAndIncrement();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return fingerprint;
    }

    @Override
    public String getStoredFingerprint() {
        return GeneratorManager.getInstance().getCachedDfp(DfpConfig.getContext());
    }

}

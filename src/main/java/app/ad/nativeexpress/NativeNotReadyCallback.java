package app.ad.nativeexpress;

import ad.manager.AdError;
import app.infra.callback.ValueConsumer;

/**
 * Accepts any value, including null, and does nothing, so it never throws.
 */
public final class NativeNotReadyCallback implements ValueConsumer {
    public final NativeExpressAd owner;

    public NativeNotReadyCallback(NativeExpressAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        // Used when show is called before the ad is ready (AdError.AD_NOT_READY); nothing is
        // reported.
    }
}

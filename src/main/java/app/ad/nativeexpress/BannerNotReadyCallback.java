package app.ad.nativeexpress;

import ad.manager.AdError;
import app.infra.callback.ValueConsumer;

/**
 * Accepts any value, including null, and returns without effect.
 */
public final class BannerNotReadyCallback implements ValueConsumer {

    public final VivoBannerAd owner;

    public BannerNotReadyCallback(VivoBannerAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        // The ad is not ready (AdError.AD_NOT_READY); nothing is reported.
    }
}

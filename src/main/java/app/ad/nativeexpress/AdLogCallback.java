package app.ad.nativeexpress;

import ad.manager.AdError;
import app.infra.callback.ValueConsumer;

public final class AdLogCallback implements ValueConsumer {

    public final VivoBannerAd owner;

    public AdLogCallback(VivoBannerAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        // Fixed AD_NOT_READY value. The object passed in is not used.
        AdError error = AdError.AD_NOT_READY;
        owner.obvavoAd.getPlacementId();
        error.toString();
    }
}

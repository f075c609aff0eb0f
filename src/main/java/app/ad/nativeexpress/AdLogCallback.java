package app.ad.nativeexpress;

import ad.manager.AdError2;
import app.infra.callback.ValueConsumer;

public final class AdLogCallback implements ValueConsumer {

    public final BannerAd owner;

    public AdLogCallback(BannerAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        // Fixed AD_NOT_READY value. The object passed in is not used.
        AdError2 error = AdError2.AD_NOT_READY;
        owner.ad.getPlacementId();
        error.toString();
    }
}

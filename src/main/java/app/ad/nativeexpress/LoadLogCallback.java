package app.ad.nativeexpress;

import ad.manager.AdError;
import app.infra.callback.ValueConsumer;

public final class LoadLogCallback implements ValueConsumer {
    public final NativeExpressAd owner;

    public LoadLogCallback(NativeExpressAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        // Used when show is called before the ad is ready. The argument is ignored.
        AdError error = AdError.AD_NOT_READY;
        owner.obvavoAd.getPlacementId();
    }
}

package app.ad.nativeexpress;

import ad.manager.AdError;
import app.infra.callback.ValueConsumer;

public final class ImpressionLogCallback implements ValueConsumer {
    public final NativeExpressAd owner;

    public ImpressionLogCallback(NativeExpressAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        // Used when show finds no container. The argument is ignored.
        AdError error = AdError.AD_CONTAINER_NULL;
        owner.obvavoAd.getPlacementId();
    }
}

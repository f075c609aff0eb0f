package app.ad.nativeexpress;

import app.infra.callback.ValueConsumer;

public final class ReadyLogCallback implements ValueConsumer {
    public final NativeExpressAd owner;

    public ReadyLogCallback(NativeExpressAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        // Only reads the placement id. The listener object is ignored.
        owner.obvavoAd.getPlacementId();
    }
}

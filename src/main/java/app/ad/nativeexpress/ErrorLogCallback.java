package app.ad.nativeexpress;

import ad.manager.AdError;
import app.infra.callback.ValueConsumer;

public final class ErrorLogCallback implements ValueConsumer {
    public final NativeExpressAd owner;

    public ErrorLogCallback(NativeExpressAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        // Used when show is called while already visible. The listener argument is ignored.
        AdError error = AdError.AD_SHOWING;
        owner.obvavoAd.getPlacementId();
    }
}

package app.ad.nativeexpress;

import ad.manager.AdError;
import app.infra.callback.ValueConsumer;

/**
 * Accepts any value, including null, and does nothing, so it never throws.
 */
public final class NoContainerCallback implements ValueConsumer {
    public final NativeExpressAd owner;

    public NoContainerCallback(NativeExpressAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        // Used when show finds no container (AdError.AD_CONTAINER_NULL); nothing is reported.
    }
}

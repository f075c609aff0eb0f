package app.ad.nativeexpress;

import ad.manager.AdError;
import app.infra.callback.ValueConsumer;

/**
 * Accepts any value, including null, and does nothing, so it never throws either.
 */
public final class ShowingCallback implements ValueConsumer {
    public final NativeExpressAd owner;

    public ShowingCallback(NativeExpressAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        // Used when show is called while already visible (AdError.AD_SHOWING); nothing is
        // reported.
    }
}

package app.ad.nativeexpress;

import app.infra.callback.ValueConsumer;

/**
 * Accepts any value, including null, without casting, so it never throws.
 */
public final class NativeReadyCallback implements ValueConsumer {
    public final NativeExpressAd owner;

    public NativeReadyCallback(NativeExpressAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        // Nothing is reported; the listener object is ignored.
    }
}

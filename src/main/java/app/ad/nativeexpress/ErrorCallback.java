/*
 * Consumer built on a native express load failure that keeps the owner and SDK error in fields and
 * does nothing with the listener passed to accept.
 */
package app.ad.nativeexpress;

import com.vivo.mobilead.unified.base.VivoAdError;

import app.infra.callback.ValueConsumer;

public final class ErrorCallback implements ValueConsumer {
    public final NativeExpressAd owner;
    public final VivoAdError error;

    public ErrorCallback(NativeExpressAd owner, VivoAdError error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void accept(Object object) {
        // The SDK error is not forwarded to the listener.
    }
}

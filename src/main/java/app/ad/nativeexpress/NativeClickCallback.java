/*
 * Consumer that casts its argument to a native listener and reports a click on the owner's
 * obvavoAd; any other type fails the cast.
 */
package app.ad.nativeexpress;

import ads.nativead.NativeProvider;
import app.infra.callback.ValueConsumer;

public final class NativeClickCallback implements ValueConsumer {
    public final NativeExpressAd owner;

    public NativeClickCallback(NativeExpressAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        NativeProvider.NativeListener listener = (NativeProvider.NativeListener) object;
        listener.onAdClicked(owner.obvavoAd);
    }
}

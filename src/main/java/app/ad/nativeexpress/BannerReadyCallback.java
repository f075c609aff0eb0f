/*
 * Consumer that casts its argument to a banner activity listener and calls onAdClosed with the
 * owner's obvavoAd; a listener of another type makes the cast throw.
 */
package app.ad.nativeexpress;

import app.ads.banner.BannerAdProvider;
import app.infra.callback.ValueConsumer;

public final class BannerReadyCallback implements ValueConsumer {
    public final VivoBannerAd owner;

    public BannerReadyCallback(VivoBannerAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        BannerAdProvider.BannerActivityListener listener = (BannerAdProvider.BannerActivityListener) object;
        listener.onAdClosed(owner.obvavoAd);
    }
}

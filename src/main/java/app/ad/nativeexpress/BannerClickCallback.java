/*
 * Consumer that treats its argument as a banner activity listener and reports the owner's obvavoAd
 * to it through onAdLoaded; any other type throws ClassCastException on the cast.
 */
package app.ad.nativeexpress;

import app.ads.banner.BannerAdProvider;
import app.infra.callback.ValueConsumer;

public final class BannerClickCallback implements ValueConsumer {
    public final VivoBannerAd owner;

    public BannerClickCallback(VivoBannerAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        BannerAdProvider.BannerActivityListener listener = (BannerAdProvider.BannerActivityListener) object;
        listener.onAdLoaded(owner.obvavoAd);
    }
}

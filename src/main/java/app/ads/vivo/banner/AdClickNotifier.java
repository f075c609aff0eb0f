package app.ads.vivo.banner;

import app.ads.banner.BannerAdProvider;
import app.infra.callback.ValueConsumer;

/**
 * Forwards a click on the host ad to the slot listener.
 */
public final class AdClickNotifier implements ValueConsumer {
    public final VivoBannerAd ad;

    @Override
    public final void accept(Object target) {
        // The slot must be a BannerActivityListener or this cast throws.
        ((BannerAdProvider.BannerActivityListener) target).onAdClicked(ad.obvavoAd);
    }

    /**
     * Keeps the banner ad whose obvavoAd is passed to the listener on every click.
     */
    public AdClickNotifier(VivoBannerAd ad) {
        this.ad = ad;
    }
}

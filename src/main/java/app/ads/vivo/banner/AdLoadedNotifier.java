package app.ads.vivo.banner;

import app.ads.banner.BannerAdProvider;
import app.infra.callback.ValueConsumer;

/**
 * Reports a loaded ad to the slot listener; it is used only from the ready path.
 */
public final class AdLoadedNotifier implements ValueConsumer {
    public final VivoBannerAd ad;

    @Override
    public final void accept(Object target) {
        ((BannerAdProvider.BannerActivityListener) target).onAdLoaded(ad.obvavoAd);
    }

    public AdLoadedNotifier(VivoBannerAd ad) {
        this.ad = ad;
    }
}

package app.ads.vivo.banner;

import ad.core.Ad;
import app.ads.banner.BannerAdProvider;
import app.ad.slot.BannerSlot;
import app.infra.callback.ValueConsumer;

/**
 * Reports a loaded ad to the slot listener despite the class name; it is used only from the ready
 * path.
 */
public final class AdShownNotifier implements ValueConsumer {
    public final VivoBannerAd ad;

    @Override
    public final void accept(Object target) {
        VivoBannerAd ad = this.ad;
        BannerSlot listener = (BannerSlot) target;

        BannerAdProvider.BannerActivityListener acListener = (BannerAdProvider.BannerActivityListener) listener;
        Ad my = ad.obvavoAd;

        acListener.onAdLoaded(my);
    }

    public AdShownNotifier(VivoBannerAd ad) {
        this.ad = ad;
    }
}

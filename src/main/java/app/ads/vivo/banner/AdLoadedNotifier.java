package app.ads.vivo.banner;

import ad.core.Ad;
import app.ads.banner.BannerAdProvider;
import app.ad.slot.BannerSlot;
import app.infra.callback.ValueConsumer;

/**
 * Forwards a click on the host ad to the slot listener.
 */
public final class AdLoadedNotifier implements ValueConsumer {
    public final VivoBannerAd ad;

    @Override
    public final void accept(Object target) {
        VivoBannerAd ad = this.ad;
        BannerSlot listener = (BannerSlot) target;

        // The slot must also implement BannerActivityListener or this cast throws.
        BannerAdProvider.BannerActivityListener acListener = (BannerAdProvider.BannerActivityListener) listener;
        Ad my = ad.obvavoAd;

        // Reports onAdClicked despite the class name; it is used only from the click path.
        acListener.onAdClicked(my);
    }

    public AdLoadedNotifier(VivoBannerAd ad) {
        this.ad = ad;
    }
}

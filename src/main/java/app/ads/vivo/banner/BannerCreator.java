/*
 * Builds a fresh vivo banner for the ad. Given the platform listener, it creates a new
 * UnifiedVivoBannerAd for the ad's placement after tearing down any previous view and platform ad.
 */
package app.ads.vivo.banner;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;

public final class BannerCreator implements app.infra.callback.ValueConsumer {
    public final VivoBannerAd ad;

    @Override
    public final void accept(Object target) {
        UnifiedVivoBannerAdListener listener = (UnifiedVivoBannerAdListener) target;

        AdParams.Builder builder = new AdParams.Builder(ad.getPlacementId());
        // The platform ad refreshes itself every 30 seconds.
        builder.setRefreshIntervalSeconds(30);

        // Clears the old view and destroys the old platform ad before the new one replaces it.
        ad.obvavoAd.removeAllViews();
        ad.container.value = null;
        UnifiedVivoBannerAd previous = ad.platformAds.value;
        if (previous != null) {
            previous.destroy();
        }

        // The listener passed in becomes the new platform ad's callback target.
        ad.platformAds.value = new UnifiedVivoBannerAd(ad.activity, builder.build(), listener);
    }

    public BannerCreator(VivoBannerAd ad) {
        this.ad = ad;
    }
}

/*
 * Shared handler for a shown banner: it resets both load flags, so isReady turns false once the ad
 * is shown, and logs the show.
 */
package app.ads.vivo.banner;

import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;

public final class ShowAdHandler implements app.infra.callback.ValueConsumer {
    public static final ShowAdHandler INSTANCE = new ShowAdHandler();

    @Override
    public final void accept(Object target) {
        VivoBannerAd ad = (VivoBannerAd) target;

        ad.loading.set(false);
        ad.loaded = false;

        AdProviderLoader.logAdEvent(AdEvent.show_ad, ad, ad.platformAds);
    }
}

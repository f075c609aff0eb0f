/*
 * Shared stateless handler for a banner close: it resets both load flags and logs the close, but
 * leaves the view in place.
 */
package app.ads.vivo.banner;

import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;

public final class AdCloseHandler implements app.infra.callback.ValueConsumer {
    public static final AdCloseHandler INSTANCE = new AdCloseHandler();

    @Override
    public final void accept(Object t) {
        VivoBannerAd ad = (VivoBannerAd) t;

        ad.loading.set(false);
        ad.loaded = false;

        AdProviderLoader.logAdEvent(AdEvent.close_ad, ad, ad.platformAds);
    }
}

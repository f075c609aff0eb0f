/*
 * Handles a ready banner: it marks the ad loaded, stores and attaches the delivered view, tells
 * the slot listener the ad is loaded and logs the success.
 */
package app.ads.vivo.banner;

import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;
import app.infra.callback.ValueConsumer;

import android.view.View;


public final class AdLoadSuccessHandler implements ValueConsumer {
    public final VivoBannerAd.BannerAdListener listener;
    public final View view;

    @Override
    public final void accept(Object target) {
        VivoBannerAd ad = (VivoBannerAd) target;

        ad.loading.set(false);
        ad.loaded = true;
        // container records the view even when it is null; only a non-null view is added to
        // obvavoAd.
        ad.container.value = view;

        if (view != null) {
            ad.obvavoAd.addView(view);
        }

        listener.listenerHolder.ifPresent(new AdLoadedNotifier(ad));

        AdProviderLoader.logAdEvent(AdEvent.load_ad_success, ad, ad.platformAds);
    }

    public AdLoadSuccessHandler(VivoBannerAd.BannerAdListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }
}

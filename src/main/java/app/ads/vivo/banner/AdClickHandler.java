/*
 * Handles a banner click: it resets the ad's load flags, clears its view on the main thread,
 * notifies the slot listener and logs the click.
 */
package app.ads.vivo.banner;

import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;
import app.infra.TaskScheduler;
import app.infra.callback.ValueConsumer;


public final class AdClickHandler implements ValueConsumer {
    public final VivoBannerAd.BannerAdListener listener;

    @Override
    public final void accept(Object target) {
        VivoBannerAd ad = (VivoBannerAd) target;


        ad.loading.set(false);
        ad.loaded = false;
        // The view removal is queued for the main thread rather than done inline.
        TaskScheduler.postToMain(new ClearBannerRunnable(ad));

        listener.listenerHolder.ifPresent(new AdClickNotifier(ad));

        AdProviderLoader.logAdEvent(AdEvent.click_ad, ad, ad.platformAds);
    }

    public AdClickHandler(VivoBannerAd.BannerAdListener listener) {
        this.listener = listener;
    }
}

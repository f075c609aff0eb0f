package app.ads.vivo.banner;

import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;
import app.infra.Optional;
import app.infra.TaskScheduler;
import app.infra.callback.ValueConsumer;

import java.util.Objects;

/**
 * Handles a click: drops the banner on the main thread, notifies the slot and logs.
 */
public final class AdClickHandler implements ValueConsumer {
    public final VivoBannerAd.BannerAdListener listener;

    @Override
    public final void accept(Object target) {
        VivoBannerAd.BannerAdListener listener = this.listener;
        VivoBannerAd ad = (VivoBannerAd) target;

        Objects.requireNonNull(listener);

        ad.loading.set(false);
        ad.loaded = false;
        // The view is removed on the main thread, so it may still be attached when the listener
        // runs.
        TaskScheduler.postToMain(new ClearBannerRunnable(ad));

        Optional slot = listener.listenerHolder;
        // AdLoadedNotifier reports a click to the slot.
        AdLoadedNotifier into = new AdLoadedNotifier(ad);

        Object value = slot.value;
        if (value != null) {
            into.accept(value);
        }

        AdProviderLoader.logAdEvent(AdEvent.click_ad, ad, ad.platformAds);
    }

    public AdClickHandler(VivoBannerAd.BannerAdListener listener) {
        this.listener = listener;
    }
}

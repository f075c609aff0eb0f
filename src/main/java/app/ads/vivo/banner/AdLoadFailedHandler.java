package app.ads.vivo.banner;

import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;
import app.infra.Optional;
import app.infra.callback.ValueConsumer;

import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.Objects;

/**
 * Handles a failed load: clears flags, notifies the slot if one is set, and logs.
 */
public final class AdLoadFailedHandler implements ValueConsumer {
    public final VivoBannerAd.BannerAdListener listener;
    public final VivoAdError error;

    @Override
    public final void accept(Object target) {
        VivoBannerAd.BannerAdListener listener = this.listener;
        VivoAdError error = this.error;
        VivoBannerAd ad = (VivoBannerAd) target;

        Objects.requireNonNull(listener);
        ad.loading.set(false);
        // Not ready after a failure, so a new loadAd is allowed.
        ad.loaded = false;
        Optional slot = listener.listenerHolder;
        AdErrorReporter into = new AdErrorReporter(ad, error);

        // Skips notification when the slot reference is empty.
        Object value = slot.value;
        if (value != null) {
            into.accept(value);
        }

        // Logs even when no slot listener is attached.
        AdProviderLoader.logAdEvent(AdEvent.load_ad_failed, ad, ad.platformAds);
    }

    public AdLoadFailedHandler(VivoBannerAd.BannerAdListener listener, VivoAdError error) {
        this.listener = listener;
        this.error = error;
    }
}

/*
 * Handles a failed banner load: it clears both load flags so a later loadAd is not blocked, passes
 * the error to the slot listener through AdErrorReporter and logs the failure.
 */
package app.ads.vivo.banner;

import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;
import app.infra.callback.ValueConsumer;

import com.vivo.mobilead.unified.base.VivoAdError;


public final class AdLoadFailedHandler implements ValueConsumer {
    public final VivoBannerAd.BannerAdListener listener;
    public final VivoAdError error;

    @Override
    public final void accept(Object target) {
        VivoBannerAd ad = (VivoBannerAd) target;

        ad.loading.set(false);
        ad.loaded = false;
        listener.listenerHolder.ifPresent(new AdErrorReporter(ad, error));

        // platformAds still holds the failed ad here; the next loadAd destroys it and replaces it.
        AdProviderLoader.logAdEvent(AdEvent.load_ad_failed, ad, ad.platformAds);
    }

    public AdLoadFailedHandler(VivoBannerAd.BannerAdListener listener, VivoAdError error) {
        this.listener = listener;
        this.error = error;
    }
}

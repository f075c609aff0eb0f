/*
 * Handles an interstitial show. A shown ad counts as used, so loaded drops to false and showing
 * turns true. When the holder has a listener, it is only type-checked, and the "dp_inters"
 * statistics event is recorded instead of a listener call. show_ad is logged whether or not a
 * listener is set.
 */
package app.ad.interstitial;

import ads.interstitial.InterstitialProvider;
import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;

import app.analytics.StatisticsProvider;
import app.infra.callback.ValueConsumer;

import java.util.Objects;

public final class InterstitialShowConsumer implements ValueConsumer {
    public final VivoInterstitialAd.VivoListener listener;

    public InterstitialShowConsumer(VivoInterstitialAd.VivoListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        VivoInterstitialAd interstitialAd = (VivoInterstitialAd)value;
        interstitialAd.loaded = false;
        interstitialAd.showing.set(true);
        Object provider = listener.listenerHolder.value;
        if (provider != null) {
            Objects.requireNonNull((InterstitialProvider.InterstitialListener)provider);
            StatisticsProvider.getInstanceOrFallback().onEvent("dp_inters");
        }

        AdProviderLoader.logAdEvent(AdEvent.show_ad, interstitialAd, interstitialAd.platformAds);
    }
}

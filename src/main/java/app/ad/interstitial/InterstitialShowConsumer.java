package app.ad.interstitial;

import ad.core.Ad;
import app.ad.slot.AdReference;
import ads.interstitial.InterstitialProvider;
import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;

import app.ad.slot.InterstitialAdSlot;
import app.analytics.StatisticsProvider;
import app.infra.callback.ValueConsumer;

import java.util.Objects;

/**
 * Handles an interstitial show: a shown ad is no longer ready, the shown flag is set, and a bound
 * listener also triggers a statistics event.
 */
public final class InterstitialShowConsumer implements ValueConsumer {
    public final VivoInterstitialAd.VivoListener listener;

    public InterstitialShowConsumer(VivoInterstitialAd.VivoListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        AdReference reference = this.listener;
        VivoInterstitialAd interstitialAd = (VivoInterstitialAd)value;
        Objects.requireNonNull(reference);
        // A shown ad counts as used, so it is no longer marked ready.
        interstitialAd.loaded = false;
        interstitialAd.adRequested.set(true);
        Object provider = reference.listenerHolder.value;
        if (provider != null) {
            InterstitialProvider.InterstitialListener interstitialProvider = (InterstitialProvider.InterstitialListener)provider;
            Ad coreAd = interstitialAd.obvavoAd;
            Objects.requireNonNull((InterstitialAdSlot)interstitialProvider);
            coreAd.getPlacementId();
            // Sent only when a slot listener is bound; the log below runs either way.
            StatisticsProvider.getInstanceOrFallback().onEvent("dp_inters");
        }

        AdProviderLoader.logAdEvent(AdEvent.show_ad, interstitialAd, interstitialAd.platformAds);
    }
}

package app.ad.interstitial;

import app.ad.slot.AdReference;
import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;

import app.infra.Optional;
import app.infra.callback.ValueConsumer;

import java.util.Objects;

/**
 * Handles an interstitial close: clears the shown flag, tells the slot listener and logs the close
 * event.
 */
public final class InterstitialCloseConsumer implements ValueConsumer {
    public final VivoInterstitialAd.VivoListener listener;

    public InterstitialCloseConsumer(VivoInterstitialAd.VivoListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        AdReference reference = this.listener;
        VivoInterstitialAd interstitialAd = (VivoInterstitialAd)value;
        Objects.requireNonNull(reference);
        // Cleared before the listener runs, so it already sees the ad as not shown.
        interstitialAd.adRequested.set(false);
        Optional listenerHolder = reference.listenerHolder;
        InterstitialBindConsumer closeConsumer = new InterstitialBindConsumer(interstitialAd);
        Object provider = listenerHolder.value;
        if (provider != null) {
            closeConsumer.accept(provider);
        }
        AdProviderLoader.logAdEvent(AdEvent.close_ad, interstitialAd, interstitialAd.platformAds);
    }
}

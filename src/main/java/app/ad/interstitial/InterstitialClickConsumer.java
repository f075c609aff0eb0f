package app.ad.interstitial;

import app.ad.slot.AdReference;
import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;

import app.infra.Optional;
import app.infra.callback.ValueConsumer;

/**
 * Handles an interstitial click: notifies a bound slot listener, then always logs the click event.
 */
public final class InterstitialClickConsumer implements ValueConsumer {
    public final VivoInterstitialAd.VivoListener listener;

    public InterstitialClickConsumer(VivoInterstitialAd.VivoListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        AdReference reference = this.listener;
        VivoInterstitialAd interstitialAd = (VivoInterstitialAd)value;
        Optional listenerHolder = reference.listenerHolder;
        InterstitialTouchConsumer touchConsumer = new InterstitialTouchConsumer(interstitialAd);
        Object provider = listenerHolder.value;
        if (provider != null) {
            touchConsumer.accept(provider);
        }
        AdProviderLoader.logAdEvent(AdEvent.click_ad, interstitialAd, interstitialAd.platformAds);
    }
}

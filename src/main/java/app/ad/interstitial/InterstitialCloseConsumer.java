/*
 * Handles an interstitial close for a VivoListener. It clears the ad's showing flag first, so
 * isShow is already false when the close is reported to the holder's listener, if one is set.
 * close_ad is always logged.
 */
package app.ad.interstitial;

import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;

import app.infra.callback.ValueConsumer;


public final class InterstitialCloseConsumer implements ValueConsumer {
    public final VivoInterstitialAd.VivoListener listener;

    public InterstitialCloseConsumer(VivoInterstitialAd.VivoListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        VivoInterstitialAd interstitialAd = (VivoInterstitialAd)value;
        interstitialAd.showing.set(false);
        listener.listenerHolder.ifPresent(new InterstitialCloseReportConsumer(interstitialAd));
        AdProviderLoader.logAdEvent(AdEvent.close_ad, interstitialAd, interstitialAd.platformAds);
    }
}

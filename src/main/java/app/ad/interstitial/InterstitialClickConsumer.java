/*
 * Handles an interstitial click for a VivoListener. If the listener's holder has a value, it gets
 * an InterstitialClickReportConsumer for the ad. The click_ad event is then logged with the ad and
 * its platform ad holder.
 */
package app.ad.interstitial;

import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;

import app.infra.callback.ValueConsumer;

public final class InterstitialClickConsumer implements ValueConsumer {
    public final VivoInterstitialAd.VivoListener listener;

    public InterstitialClickConsumer(VivoInterstitialAd.VivoListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        VivoInterstitialAd interstitialAd = (VivoInterstitialAd)value;
        // The report happens only when the holder has a listener, while the log below always runs.
        listener.listenerHolder.ifPresent(new InterstitialClickReportConsumer(interstitialAd));
        AdProviderLoader.logAdEvent(AdEvent.click_ad, interstitialAd, interstitialAd.platformAds);
    }
}

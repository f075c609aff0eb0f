/*
 * Handles a successful interstitial load. Only the plain INTERSTITIAL_AD type is marked loaded and
 * has loading cleared here. For the video type, both flags stay as they are until
 * InterstitialReadyConsumer runs. The load is then reported to any listener and load_ad_success is
 * logged.
 */
package app.ad.interstitial;

import ad.core.AdType;
import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;

import app.infra.callback.ValueConsumer;


public final class InterstitialLoadSuccessConsumer implements ValueConsumer {
   public final VivoInterstitialAd.VivoListener listener;

   public InterstitialLoadSuccessConsumer(VivoInterstitialAd.VivoListener listener) {
      this.listener = listener;
   }

   @Override
   public final void accept(Object value) {
      VivoInterstitialAd interstitialAd = (VivoInterstitialAd)value;
      if (interstitialAd.getAdType() == AdType.INTERSTITIAL_AD) {
         interstitialAd.loaded = true;
         interstitialAd.loading.set(false);
      }

      listener.listenerHolder.ifPresent(new InterstitialLoadReportConsumer(interstitialAd));
      AdProviderLoader.logAdEvent(AdEvent.load_ad_success, interstitialAd, interstitialAd.platformAds);
   }
}

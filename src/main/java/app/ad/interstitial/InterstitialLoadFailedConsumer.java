/*
 * Handles a failed interstitial load. It clears loaded and loading, so a later load is not
 * blocked. It reports the error through InterstitialErrorConsumer when the holder has a listener,
 * and always logs load_ad_failed with the ad and its platform ad holder.
 */
package app.ad.interstitial;

import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;

import app.infra.callback.ValueConsumer;

import com.vivo.mobilead.unified.base.VivoAdError;


public final class InterstitialLoadFailedConsumer implements ValueConsumer {
   public final VivoInterstitialAd.VivoListener listener;
   public final VivoAdError error;

   public InterstitialLoadFailedConsumer(VivoInterstitialAd.VivoListener listener, VivoAdError error) {
      this.listener = listener;
      this.error = error;
   }

   @Override
   public final void accept(Object value) {
      VivoInterstitialAd interstitialAd = (VivoInterstitialAd)value;
      interstitialAd.loaded = false;
      interstitialAd.loading.set(false);
      listener.listenerHolder.ifPresent(new InterstitialErrorConsumer(interstitialAd, error));
      AdProviderLoader.logAdEvent(AdEvent.load_ad_failed, interstitialAd, interstitialAd.platformAds);
   }
}

package app.ad.interstitial;

import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

import app.infra.callback.ValueConsumer;

/**
 * Starts loading a freshly created interstitial, choosing the video or plain path by ad type.
 */
public final class InterstitialLoadConsumer implements ValueConsumer {
   public final VivoInterstitialAd owner;
   public final VivoInterstitialAd.VivoListener listener;

   public InterstitialLoadConsumer(VivoInterstitialAd owner, VivoInterstitialAd.VivoListener listener) {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public final void accept(Object value) {
      VivoInterstitialAd interstitialAd = this.owner;
      VivoInterstitialAd.VivoListener mediaListener = this.listener;
      UnifiedVivoInterstitialAd vivoAd = (UnifiedVivoInterstitialAd)value;
      // Set before the load, so a load callback delivered during the call still clears it.
      interstitialAd.loading.set(true);
      // INTERSTITIAL_VIDEO_AD loads a video ad, INTERSTITIAL_AD a plain one.
      switch (interstitialAd.getAdType()) {
      case INTERSTITIAL_VIDEO_AD:
         // The media listener is set before the video load so no media callback is missed.
         vivoAd.setMediaListener(mediaListener);
         vivoAd.loadVideoAd();
         break;
      case INTERSTITIAL_AD:
         vivoAd.loadAd();
      }
   }
}

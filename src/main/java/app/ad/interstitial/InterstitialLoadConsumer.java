package app.ad.interstitial;

import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

import app.infra.callback.ValueConsumer;

/**
 * Starts loading a freshly created interstitial, choosing the video or plain path by ad type.
 */
public final class InterstitialLoadConsumer implements ValueConsumer {
   public final InterstitialAd owner;
   public final InterstitialAd.InterstitialListener listener;

   public InterstitialLoadConsumer(InterstitialAd owner, InterstitialAd.InterstitialListener listener) {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public final void accept(Object value) {
      InterstitialAd interstitialAd = this.owner;
      InterstitialAd.InterstitialListener mediaListener = this.listener;
      UnifiedVivoInterstitialAd vivoAd = (UnifiedVivoInterstitialAd)value;
      // Ad type ordinals: 13 loads a video ad, 12 a plain one.
      switch(interstitialAd.getAdType().ordinal()) {
      case 13:
         // The media listener is set before the video load so no media callback is missed.
         vivoAd.setMediaListener(mediaListener);
         vivoAd.loadVideoAd();
         break;
      case 12:
         vivoAd.loadAd();
      }

      interstitialAd.loading.set(true);
   }
}

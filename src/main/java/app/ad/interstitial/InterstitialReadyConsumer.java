/*
 * Marks an interstitial ready: loaded becomes true and loading is cleared. For the video type this
 * is the only step shown that clears loading.
 */
package app.ad.interstitial;

import app.infra.callback.ValueConsumer;

public final class InterstitialReadyConsumer implements ValueConsumer {
   public static final InterstitialReadyConsumer INSTANCE = new InterstitialReadyConsumer();

   @Override
   public final void accept(Object value) {
      VivoInterstitialAd interstitialAd = (VivoInterstitialAd)value;
      interstitialAd.loaded = true;
      interstitialAd.loading.set(false);
   }
}

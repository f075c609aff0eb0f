/*
 * Sets showing to false on the VivoInterstitialAd passed in. The consumer is stateless and shared
 * through INSTANCE.
 */
package app.ad.interstitial;

import app.infra.callback.ValueConsumer;

public final class InterstitialHideConsumer implements ValueConsumer {
   public static final InterstitialHideConsumer INSTANCE = new InterstitialHideConsumer();

   @Override
   public final void accept(Object value) {
      ((VivoInterstitialAd)value).showing.set(false);
   }
}

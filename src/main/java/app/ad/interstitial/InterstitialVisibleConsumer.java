/*
 * Sets showing to true on the VivoInterstitialAd it receives. It is stateless, and one instance is
 * shared through INSTANCE.
 */
package app.ad.interstitial;

import app.infra.callback.ValueConsumer;

public final class InterstitialVisibleConsumer implements ValueConsumer {
   public static final InterstitialVisibleConsumer INSTANCE = new InterstitialVisibleConsumer();

   @Override
   public final void accept(Object value) {
      ((VivoInterstitialAd)value).showing.set(true);
   }
}

/*
 * Clears the showing flag of the VivoInterstitialAd it is given. It keeps no state, so one shared
 * instance serves all calls.
 */
package app.ad.interstitial;

import app.infra.callback.ValueConsumer;

public final class InterstitialHiddenConsumer implements ValueConsumer {
   public static final InterstitialHiddenConsumer INSTANCE = new InterstitialHiddenConsumer();

   @Override
   public final void accept(Object value) {
      ((VivoInterstitialAd)value).showing.set(false);
   }
}

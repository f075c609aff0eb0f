package app.ad.interstitial;

import ads.interstitial.InterstitialProvider;

import app.infra.callback.ValueConsumer;

import java.util.Objects;

/**
 * Consumer run on the slot listener after a load success; it only checks the listener is an
 * InterstitialListener.
 */
public final class InterstitialLoadReportConsumer implements ValueConsumer {
   public final VivoInterstitialAd owner;

   public InterstitialLoadReportConsumer(VivoInterstitialAd owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      // No onAdLoaded call is made; only a null value or a wrong type has an effect, by throwing.
      Objects.requireNonNull((InterstitialProvider.InterstitialListener)value);
   }
}

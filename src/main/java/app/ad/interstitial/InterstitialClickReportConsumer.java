/*
 * Reports a click on the owner's hosting Ad to an interstitial listener.
 */
package app.ad.interstitial;

import ads.interstitial.InterstitialProvider;

import app.infra.callback.ValueConsumer;

public final class InterstitialClickReportConsumer implements ValueConsumer {
   public final VivoInterstitialAd owner;

   public InterstitialClickReportConsumer(VivoInterstitialAd owner) {
      this.owner = owner;
   }

   /**
    * The value must be an InterstitialListener or the cast throws; obvavoAd is read at call time.
    */
   @Override
   public final void accept(Object value) {
      ((InterstitialProvider.InterstitialListener)value).onAdClicked(owner.obvavoAd);
   }
}

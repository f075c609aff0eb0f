package app.ad.interstitial;

import ad.core.Ad;
import ad.core.AdHolder;
import ads.interstitial.InterstitialProvider;

import app.ad.slot.InterstitialAdSlot;
import app.infra.callback.ValueConsumer;

/**
 * Forwards a click to the slot listener with the core ad.
 */
public final class InterstitialTouchConsumer implements ValueConsumer {
   public final VivoInterstitialAd owner;

   public InterstitialTouchConsumer(VivoInterstitialAd owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      AdHolder holder = this.owner;
      InterstitialProvider.InterstitialListener provider = (InterstitialProvider.InterstitialListener)value;
      Ad coreAd = holder.obvavoAd;
      ((InterstitialAdSlot)provider).onAdClicked(coreAd);
   }
}

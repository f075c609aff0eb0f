package app.ad.interstitial;

import ad.core.Ad;
import ad.core.AdHolder;
import ads.interstitial.InterstitialProvider;

import app.ad.slot.InterstitialSlot;
import app.infra.callback.ValueConsumer;

/**
 * Forwards a click to the slot listener with the core ad.
 */
public final class InterstitialTouchConsumer implements ValueConsumer {
   public final InterstitialAd owner;

   public InterstitialTouchConsumer(InterstitialAd owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      AdHolder holder = this.owner;
      InterstitialProvider provider = (InterstitialProvider)value;
      Ad coreAd = holder.coreAd;
      ((InterstitialSlot.SlotListener)provider).onAdClicked(coreAd);
   }
}

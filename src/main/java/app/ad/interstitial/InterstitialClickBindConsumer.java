package app.ad.interstitial;

import ad.core.Ad;
import ad.core.AdHolder;
import ads.interstitial.InterstitialProvider;

import app.ad.slot.InterstitialSlot;
import app.infra.callback.ValueConsumer;

import java.util.Objects;

/**
 * Consumer run on the slot listener after a load success; it checks the listener is non-null and
 * reads the placement id.
 */
public final class InterstitialClickBindConsumer implements ValueConsumer {
   public final InterstitialAd owner;

   public InterstitialClickBindConsumer(InterstitialAd owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      AdHolder holder = this.owner;
      InterstitialProvider provider = (InterstitialProvider)value;
      Ad coreAd = holder.coreAd;
      Objects.requireNonNull((InterstitialSlot.SlotListener)provider);
      coreAd.getPlacementId();
   }
}

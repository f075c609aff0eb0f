package app.ad.floaticon;

import ad.core.Ad;
import ad.core.AdHolder;
import app.ads.floaticon.FloatIconProvider;

import app.ad.slot.FloatIconSlot;
import app.infra.callback.ValueConsumer;

/**
 * Passes the ready event on to the slot listener with the core ad.
 */
public final class FloatIconReadyConsumer implements ValueConsumer {
   public final FloatIconAd owner;

   public FloatIconReadyConsumer(FloatIconAd owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      AdHolder holder = this.owner;
      FloatIconProvider.FloatIconActivityListener provider = (FloatIconProvider.FloatIconActivityListener) value;
      Ad coreAd = holder.obvavoAd;
      ((FloatIconSlot) provider).onAdLoaded(coreAd);
   }
}

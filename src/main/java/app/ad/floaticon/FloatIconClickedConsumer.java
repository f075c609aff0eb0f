package app.ad.floaticon;

import ad.core.Ad;
import ad.core.AdHolder;
import app.ads.floaticon.FloatIconProvider;

import app.ad.slot.FloatIconSlot;
import app.infra.callback.ValueConsumer;

import java.util.Objects;

/**
 * Consumer run on the slot listener when the float icon is clicked; it checks the listener is
 * non-null and reads the placement id.
 */
public final class FloatIconClickedConsumer implements ValueConsumer {
   public final FloatIconAd owner;

   public FloatIconClickedConsumer(FloatIconAd owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      AdHolder holder = this.owner;
      FloatIconProvider.FloatIconActivityListener provider = (FloatIconProvider.FloatIconActivityListener) value;
      Ad coreAd = holder.obvavoAd;
      Objects.requireNonNull((FloatIconSlot) provider);
      coreAd.getPlacementId();
   }
}

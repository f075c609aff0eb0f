package app.ad.floaticon;

import ad.core.Ad;
import ad.core.AdHolder;
import app.ads.floaticon.FloatIconProvider;

import app.ad.slot.FloatIconSlot;
import app.infra.callback.ValueConsumer;

import java.util.Objects;

/**
 * Consumer run on the slot listener after the float icon is hidden; it only checks the listener is
 * non-null and reads the placement id.
 */
public final class FloatIconResetConsumer implements ValueConsumer {
   public final FloatIconAd owner;

   public FloatIconResetConsumer(FloatIconAd owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      AdHolder holder = this.owner;
      FloatIconProvider.FloatIconActivityListener provider = (FloatIconProvider.FloatIconActivityListener) value;
      Ad coreAd = holder.obvavoAd;
      // Throws if the provider cast to a slot listener is null, though callers only pass non-null
      // values.
      Objects.requireNonNull((FloatIconSlot) provider);
      coreAd.getPlacementId();
   }
}

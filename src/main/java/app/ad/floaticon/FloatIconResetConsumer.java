package app.ad.floaticon;

import app.ads.floaticon.FloatIconProvider;

import app.infra.callback.ValueConsumer;

import java.util.Objects;

/**
 * Consumer run on the slot listener after the float icon is hidden; it only checks the listener is a
 * FloatIconActivityListener.
 */
public final class FloatIconResetConsumer implements ValueConsumer {
   public final FloatIconAd owner;

   public FloatIconResetConsumer(FloatIconAd owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      Objects.requireNonNull((FloatIconProvider.FloatIconActivityListener) value);
   }
}

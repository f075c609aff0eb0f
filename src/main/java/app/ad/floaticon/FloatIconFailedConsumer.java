package app.ad.floaticon;

import app.ads.floaticon.FloatIconProvider;

import app.infra.callback.ValueConsumer;

import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.Objects;

/**
 * Consumer run on the slot listener for a failed float icon load; it only checks the listener is a
 * FloatIconActivityListener, and the platform error is not passed on.
 */
public final class FloatIconFailedConsumer implements ValueConsumer {
   public final FloatIconAd owner;
   public final VivoAdError error;

   public FloatIconFailedConsumer(FloatIconAd owner, VivoAdError error) {
      this.owner = owner;
      this.error = error;
   }

   @Override
   public final void accept(Object value) {
      Objects.requireNonNull((FloatIconProvider.FloatIconActivityListener) value);
   }
}

package app.ad.floaticon;

import ad.core.Ad;
import ad.core.AdHolder;
import app.ads.floaticon.FloatIconProvider;
import ad.manager.AdError;

import app.ad.slot.FloatIconSlot;
import app.infra.callback.ValueConsumer;

import com.obvavo.vivoAdapter.ad.VivoAdLoader;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.Objects;

/**
 * Carries the platform error into the slot listener callback for a failed float icon load.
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
      AdHolder holder = this.owner;
      VivoAdError vivoAdError = this.error;
      FloatIconProvider.FloatIconActivityListener provider = (FloatIconProvider.FloatIconActivityListener) value;
      Ad coreAd = holder.obvavoAd;
      // Converts the platform code and message into the shared error type.
      AdError adError = VivoAdLoader.buildVivoAdError(vivoAdError.getCode(), vivoAdError.getMsg());
      Objects.requireNonNull((FloatIconSlot) provider);
      coreAd.getPlacementId();
      adError.toString();
   }
}

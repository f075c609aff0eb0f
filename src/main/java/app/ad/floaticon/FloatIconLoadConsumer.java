package app.ad.floaticon;

import app.infra.callback.ValueConsumer;

import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;


/**
 * Starts loading the given float icon ad and marks the owner as loading, so a second loadAd call
 * is skipped.
 */
public final class FloatIconLoadConsumer implements ValueConsumer {
   public final FloatIconAd owner;

   public FloatIconLoadConsumer(FloatIconAd owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      UnifiedVivoFloatIconAd floatIconAd = (UnifiedVivoFloatIconAd) value;
      // Set before loadAd, so onAdReady or onAdFailed, even one delivered during the call, clears it.
      owner.loading.set(true);
      floatIconAd.loadAd();
   }
}

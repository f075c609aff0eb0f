/*
 * Filter step in FloatIconAd.show. It casts the platform float icon ad and returns it, or returns
 * null to stop the show.
 */
package app.ad.floaticon;

import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;

import app.infra.callback.ValueFunction;

public final class FloatIconActivityFilter implements ValueFunction {
   public final FloatIconAd owner;

   public FloatIconActivityFilter(FloatIconAd owner) {
      this.owner = owner;
   }

   // Drops the ad once its activity is finishing or destroyed.
   @Override
   public final Object apply(Object value) {
      UnifiedVivoFloatIconAd floatIconAd = (UnifiedVivoFloatIconAd) value;
      // Both checks are needed, because an activity can already be finishing while isDestroyed is
      // still false.
      return owner.activity.isFinishing() || owner.activity.isDestroyed() ? null : floatIconAd;
   }
}

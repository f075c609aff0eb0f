package app.ad.floaticon;

import app.infra.callback.ValueFunction;

import com.vivo.mobilead.manager.FPSetting;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;

/**
 * Stateless, so one shared instance serves every float icon ad.
 */
public final class FloatIconIntervalFilter implements ValueFunction {
   public static final FloatIconIntervalFilter INSTANCE = new FloatIconIntervalFilter();

   // Drops the ad while the icon show interval since the last close has not passed.
   @Override
   public final Object apply(Object value) {
      UnifiedVivoFloatIconAd floatIconAd = (UnifiedVivoFloatIconAd) value;
      // lastCloseTime is shared by all float icon ads; with a 30 second interval, a close at
      // 10:00:00 blocks shows until 10:00:30.
      boolean tooSoon = System.currentTimeMillis() - FloatIconAd.lastCloseTime.get()
              < FPSetting.getInstance().getIconShowInterval() * 1000L;
      return tooSoon ? null : floatIconAd;
   }
}

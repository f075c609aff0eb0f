/*
 * Native ad manager whose createParam gives each activity a NativeHolder. Its listener only counts
 * clicks as a statistics event, and, unlike the interstitial and reward providers, it starts no
 * reload timer.
 */
package ads.nativead;

import ad.core.Ad;
import app.ad.slot.NativeAdSlot;
import ad.filter.BaseAdManager;
import app.analytics.StatisticsProvider;

import android.app.Activity;

public class NativeProvider extends BaseAdManager {
    public static class NativeListener implements NativeAdSlot {
        public final Activity activity;

        public NativeListener(Activity activity) {
            this.activity = activity;
        }

        public void onAdClicked(Ad ad) {
            StatisticsProvider.getInstanceOrFallback().onEvent("c_native");
        }
    }

    @Override
    public BaseAdManager.Param createParam(Activity activity) {
        return new NativeHolder(new NativeListener(activity));
    }
}

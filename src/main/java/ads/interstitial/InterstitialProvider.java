/*
 * Manages interstitial ads per activity on top of BaseAdManager. createParam runs for each
 * activity's state; it starts a periodic reload timer and returns an InterstitialHolder whose
 * listener records clicks and closes. loadInterstitial walks the state's ads and requests those
 * not ready. A close also reloads when the factory's auto-load is on, and schedules a delayed
 * reload for each registered slot. The listener reaches the shared provider through
 * AdFactoryRegistry rather than holding a reference to it.
 */
package ads.interstitial;

import ad.core.Ad;
import ad.core.InterstitialAd;
import app.ad.config.AdConfigManager;
import app.ad.config.AdFactoryRegistry;
import app.ad.slot.InterstitialAdSlot;
import ad.manager.AdError;
import ad.filter.BaseAdManager;
import app.analytics.StatisticsProvider;
import app.infra.CollectionUtils;
import app.infra.RandomUtils;
import app.infra.TaskScheduler;

import android.app.Activity;

import java.util.Objects;

public class InterstitialProvider extends BaseAdManager {
    /**
     * Callback bound to one activity; each handler looks up that activity's state through the
     * registry's interstitial factory.
     */
    public static class InterstitialListener implements InterstitialAdSlot {
        public final Activity activity;

        public InterstitialListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdClicked(Ad ad) {
            StatisticsProvider.getInstanceOrFallback().onEvent("c_inters");
        }

        @Override
        public void onAdClosed(Ad ad) {
            StatisticsProvider.getInstanceOrFallback().onEvent("dm_inters");
            // Stamps the close time on the static AdConfigManager.lastFetchTime before any reload
            // is requested.
            AdConfigManager.lastFetchTime = System.currentTimeMillis();
            if (AdFactoryRegistry.getInterstitialAdFactory().isAutoLoad(activity)) {
                AdFactoryRegistry.getInterstitialAdFactory().loadInterstitial(activity);
            }
            BaseAdManager.ActivityState state = AdFactoryRegistry.getInterstitialAdFactory().getOrCreateState(activity);
            // Every registered slot gets a delayed loadInterstitialAds call after a close.
            CollectionUtils.forEach(state.listeners, InterstitialDelayedLoader.instance);
        }

        @Override
        public void onAdError(Ad ad, AdError adError) {
            BaseAdManager.ActivityState state = AdFactoryRegistry.getInterstitialAdFactory().getOrCreateState(activity);
            // Passes each listener to Objects.requireNonNull, which throws NullPointerException on
            // a null entry and otherwise has no effect.
            CollectionUtils.forEach(state.listeners, Objects::requireNonNull);
        }
    }

    @Override
    public BaseAdManager.Param createParam(Activity activity) {
        // First reload after 15 s, then a period drawn between 15 and 30 s, e.g. 22000 ms; a new
        // timer is scheduled each time a param is created, and ends with its activity.
        TaskScheduler.scheduleTimer(new InterstitialTimerTask(this, activity), 15000L, RandomUtils.nextLong(15000L, 30000L));
        return new InterstitialHolder(new InterstitialListener(activity));
    }

    /**
     * Ads that are already ready are left untouched by InterstitialLoader, so repeated timer ticks
     * only request the missing ones.
     */
    public void loadInterstitial(Activity activity) {
        BaseAdManager.ActivityState<InterstitialAd, InterstitialSlot, InterstitialHolder> state = getOrCreateState(activity);
        CollectionUtils.forEach(state.ads.keySet(), new InterstitialLoader(state));
    }
}

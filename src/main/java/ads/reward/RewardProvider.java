/*
 * Manages reward videos per activity. createParam starts a reload timer and returns a RewardHolder
 * whose flags coordinate showing. showReward shows a selected ad at once; when none is available
 * it sets pendingShow and loads, and the listener's onAdLoaded later clears the flag and calls
 * showReward again. Requests that arrive within the configured interval of
 * AdConfigManager.lastConfigTime are refused, and the state's interceptShow is reported to each
 * listener. Load errors report that same flag through RewardStateApplier.
 */
package ads.reward;

import ad.core.Ad;
import ad.core.RewardVideoAd;
import app.ad.config.AdConfigManager;
import app.ad.config.AdFactoryRegistry;
import app.ad.slot.RewardVideoSlot;
import ad.manager.AdError;
import ad.filter.BaseAdManager;
import app.analytics.StatisticsProvider;
import app.infra.CollectionUtils;
import app.infra.RandomUtils;
import app.infra.TaskScheduler;

import android.app.Activity;

public class RewardProvider extends BaseAdManager {
    /**
     * Handlers fetch state through AdFactoryRegistry.getRewardAdFactory(), using the activity
     * captured at construction.
     */
    public static class RewardListener implements RewardVideoSlot {
        public final Activity activity;

        public RewardListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdClicked(Ad ad) {
            StatisticsProvider.getInstanceOrFallback().onEvent("c_reward");
        }

        @Override
        public void onAdLoaded(Ad ad) {
            BaseAdManager.ActivityState state = AdFactoryRegistry.getRewardAdFactory().getOrCreateState(activity);
            if (((RewardHolder) state.param).pendingShow) {
                // Cleared before the show attempt, so a showReward that finds no ad ready can set
                // it again.
                ((RewardHolder) state.param).pendingShow = false;
                RewardProvider factory = AdFactoryRegistry.getRewardAdFactory();
                factory.showReward(activity);
            }
        }

        @Override
        public void onAdError(Ad ad, AdError adError) {
            BaseAdManager.ActivityState state = AdFactoryRegistry.getRewardAdFactory().getOrCreateState(activity);
            // After a load failure, reports the current interceptShow flag to each listener;
            // pendingShow is not touched here.
            CollectionUtils.forEach(state.listeners, new RewardStateApplier(state));
        }
    }

    @Override
    public BaseAdManager.Param createParam(Activity activity) {
        // First reload after 15 s, then every 15 to 30 s; ends with its activity.
        TaskScheduler.scheduleTimer(new RewardTimerTask(this, activity), 15000L, RandomUtils.nextLong(15000L, 30000L));
        return new RewardHolder(new RewardListener(activity));
    }

    public void loadReward(Activity activity) {
        BaseAdManager.ActivityState<RewardVideoAd, RewardSlot, RewardHolder> state = getOrCreateState(activity);
        CollectionUtils.forEach(state.ads.keySet(), new RewardLoader(state));
    }

    public void showReward(Activity activity) {
        long currentTime = System.currentTimeMillis();
        BaseAdManager.ActivityState<RewardVideoAd, RewardSlot, RewardHolder> state = getOrCreateState(activity);
        // Time elapsed since AdConfigManager.lastConfigTime. For example, 1200 ms against the
        // default 3000 ms threshold means the show is refused.
        long interval = currentTime - AdConfigManager.lastConfigTime;
        AdConfigManager config = AdConfigManager.getInstance();

        // Shown too recently: don't show, just push the current state to the listeners
        if (interval < (config.isAdExpired() ? 3000L : config.getLongConfig("showRewardIntervalTime", 3000L))) {
            AdConfigManager config2 = AdConfigManager.getInstance();
            boolean isExpired2 = config2.isAdExpired();
            if (!isExpired2) {
                config2.getLongConfig("showRewardIntervalTime", 3000L);
            }
            // Cleared before the listeners are told, so each one receives reportReward(false).
            state.param.interceptShow = false;
            CollectionUtils.forEach(state.listeners, new RewardStateUpdater(state));
            return;
        }
        // A null result takes the load-and-wait path below.
        RewardVideoAd selected = (RewardVideoAd) selectAd(activity, null);
        if (selected != null) {
            state.param.interceptShow = false;
            selected.api.show();
        } else {
            // No ad ready, set pendingShow and attempt load
            state.param.pendingShow = true;
            // With pendingShow set, onAdLoaded retries the show; another call before then sets the
            // flag again and requests only the ads that are still not ready.
            loadReward(activity);
        }
    }
}

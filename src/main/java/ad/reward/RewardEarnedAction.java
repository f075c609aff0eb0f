package ad.reward;

import app.analytics.StatisticsProvider;
import app.infra.CollectionUtils;
import app.infra.callback.ValueConsumer;
import ad.core.Ad;
import app.ad.config.AdConfigManager;
import app.ad.config.AdFactoryRegistry;
import ads.reward.RewardHolder;
import ads.reward.RewardStateSetter;
import ads.reward.RewardProvider.RewardListener;
import ad.filter.BaseAdManager.ActivityState;
import app.ad.slot.FeedSlot;

import java.util.Objects;

/**
 * Reward earned: records the statistic, marks the activity state to intercept show, and stamps the
 * config time.
 */
public final class RewardEarnedAction implements ValueConsumer {
    public final RewardVideoAd owner;

    public RewardEarnedAction(RewardVideoAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object field) {
        RewardVideoAd rewardAd = RewardEarnedAction.this.owner;
        FeedSlot slot = (FeedSlot) field;
        Ad hostAd = rewardAd.obvavoAd;

        RewardListener provider2 = (RewardListener) slot;
        Objects.requireNonNull(provider2);
        hostAd.getPlacementId();

        StatisticsProvider.getInstanceOrFallback().onEvent("earn_reward");
        ActivityState activityState = AdFactoryRegistry.getFeedAdFactory().getOrCreateState(((RewardListener) slot).activity);
        ((RewardHolder) activityState.param).interceptShow = true;
        long currentTime = System.currentTimeMillis();
        // Uses wall-clock milliseconds, so a device clock change moves this time too.
        AdConfigManager.lastConfigTime = currentTime;
        CollectionUtils.forEach(activityState.listeners, RewardStateSetter.instance);

    }
}

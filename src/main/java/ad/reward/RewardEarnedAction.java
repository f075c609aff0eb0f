/*
 * Handles a reward earned callback for the slot's RewardListener. It records an earn_reward
 * statistics event, marks the activity's reward holder with interceptShow, stamps the config time,
 * and applies the state setter to each listener registered for that activity.
 */
package ad.reward;

import app.analytics.StatisticsProvider;
import app.infra.CollectionUtils;
import app.infra.callback.ValueConsumer;
import app.ad.config.AdConfigManager;
import app.ad.config.AdFactoryRegistry;
import ads.reward.RewardHolder;
import ads.reward.RewardStateSetter;
import ads.reward.RewardProvider.RewardListener;
import ad.filter.BaseAdManager.ActivityState;

public final class RewardEarnedAction implements ValueConsumer {
    public final RewardVideoAd owner;

    public RewardEarnedAction(RewardVideoAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object field) {
        RewardListener listener = (RewardListener) field;
        StatisticsProvider.getInstanceOrFallback().onEvent("earn_reward");
        // The state is looked up with the same factory call, keyed by the listener's activity,
        // that RewardDelayedCheckAction uses before it decides whether to clear.
        ActivityState activityState = AdFactoryRegistry.getRewardAdFactory().getOrCreateState(listener.activity);
        ((RewardHolder) activityState.param).interceptShow = true;
        AdConfigManager.lastConfigTime = System.currentTimeMillis();
        CollectionUtils.forEach(activityState.listeners, RewardStateSetter.instance);
    }
}

/*
 * Runs after a reward ad closes and receives the slot's RewardListener. If the reward factory
 * auto-loads for that activity, it schedules a retry task two seconds later. It then clears state
 * on every listener registered for the activity, unless the activity's reward holder is marked
 * interceptShow.
 */
package ad.reward;

import app.infra.CollectionUtils;
import app.infra.TaskScheduler;
import app.infra.callback.ValueConsumer;
import app.ad.config.AdFactoryRegistry;
import ads.reward.RewardHolder;
import ads.reward.RewardRetryTask;
import ads.reward.RewardStateClearer;
import ads.reward.RewardProvider.RewardListener;
import ad.filter.BaseAdManager.ActivityState;

import java.util.concurrent.TimeUnit;

public final class RewardDelayedCheckAction implements ValueConsumer {
    public final RewardVideoAd owner;

    public RewardDelayedCheckAction(RewardVideoAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object field) {
        RewardListener listener = (RewardListener) field;
        if (AdFactoryRegistry.getRewardAdFactory().isAutoLoad(listener.activity)) {
            RewardRetryTask retryTask = new RewardRetryTask(listener);
            // Makes sure the shared executor exists before anything is scheduled on it.
            TaskScheduler.initExecutor();
            TaskScheduler.executor.schedule(retryTask, 2000L, TimeUnit.MILLISECONDS);
        }

        ActivityState activityState = AdFactoryRegistry.getRewardAdFactory().getOrCreateState(listener.activity);
        // RewardEarnedAction sets this flag true when a reward is earned, and while it is true the
        // clearing pass is skipped.
        if (!((RewardHolder) activityState.param).interceptShow) {
            CollectionUtils.forEach(activityState.listeners, RewardStateClearer.instance);
        }
    }
}

package ads.reward;

import app.ad.config.AdFactoryRegistry;

import android.app.Activity;

public final class RewardRetryTask implements Runnable {
    public final RewardProvider.RewardListener listener;

    public RewardRetryTask(RewardProvider.RewardListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        Activity activity = listener.activity;
        // Reloads through the registry's reward factory, not through the provider that scheduled
        // this task.
        RewardProvider factory = AdFactoryRegistry.getRewardAdFactory();
        factory.loadReward(activity);
    }
}

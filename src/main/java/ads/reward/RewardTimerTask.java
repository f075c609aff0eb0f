/*
 * TimerTask scheduled by RewardProvider.createParam. On each tick it calls loadReward for its
 * activity, and it cancels itself once the activity is null, finishing or destroyed.
 */
package ads.reward;

import android.app.Activity;

import java.util.TimerTask;

/* Periodically reloads reward videos while the activity is alive */
public class RewardTimerTask extends TimerTask {
    public final RewardProvider provider;
    public final Activity activity;

    public RewardTimerTask(RewardProvider provider, Activity activity) {
        this.provider = provider;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            provider.loadReward(activity);
        } else {
            cancel();
        }
    }
}

package ads.interstitial;

import android.app.Activity;

import java.util.TimerTask;

/* Periodically reloads interstitials while the activity is alive */
public class InterstitialTimerTask extends TimerTask {
    public final InterstitialProvider provider;
    public final Activity activity;

    public InterstitialTimerTask(InterstitialProvider provider, Activity activity) {
        this.provider = provider;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The timer keeps firing after the activity ends; this check only skips loading, it does
        // not cancel the task.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            provider.loadInterstitial(activity);
        }
    }
}

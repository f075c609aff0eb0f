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
        // Once the activity ends the task cancels itself, so the timer lets go of the activity.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            provider.loadInterstitial(activity);
        } else {
            cancel();
        }
    }
}

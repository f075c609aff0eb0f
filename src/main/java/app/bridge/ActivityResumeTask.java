package app.bridge;

import app.ad.config.AdFactoryRegistry;

import com.obvavo.unityplayer.component.GameV2Activity;

/**
 * Loads an interstitial ad for the activity.
 */
public final class ActivityResumeTask implements Runnable {
    public final GameV2Activity activity;

    @Override
    public final void run() {
        AdFactoryRegistry.getInterstitialAdFactory().loadInterstitial(this.activity);
    }

    public ActivityResumeTask(GameV2Activity activity) {
        this.activity = activity;
    }
}

/*
 * Runnable that hands its activity to the registry's interstitial factory each time it runs.
 */
package app.bridge;

import app.ad.config.AdFactoryRegistry;

import com.obvavo.unityplayer.component.GameV2Activity;

/**
 * Loads the interstitial ads of the activity.
 */
public final class LoadInterstitialAdsRunnable implements Runnable {
    public final GameV2Activity activity;

    @Override
    public final void run() {
        // The factory is looked up on each run, not captured at construction.
        AdFactoryRegistry.getInterstitialAdFactory().loadInterstitial(this.activity);
    }

    public LoadInterstitialAdsRunnable(GameV2Activity activity) {
        this.activity = activity;
    }
}

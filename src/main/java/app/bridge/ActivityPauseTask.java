package app.bridge;

import app.ad.config.AdFactoryRegistry;

import com.obvavo.unityplayer.component.GameV2Activity;

/**
 * Hides the banner unconditionally.
 */
public final class ActivityPauseTask implements Runnable {
    public final GameV2Activity activity;

    @Override
    public final void run() {
        GameV2Activity gameV2Activity = this.activity;
        AdFactoryRegistry.getBannerAdFactory().showNextBanner(gameV2Activity);
    }

    public ActivityPauseTask(GameV2Activity activity) {
        this.activity = activity;
    }
}

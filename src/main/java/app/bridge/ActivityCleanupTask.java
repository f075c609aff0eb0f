package app.bridge;

import app.ad.config.AdFactoryRegistry;

import com.obvavo.unityplayer.component.GameV2Activity;

/**
 * Hides the banner only if it is showing, then calls scheduleTask either way.
 */
public final class ActivityCleanupTask implements Runnable {
    public final GameV2Activity activity;

    @Override
    public final void run() {
        GameV2Activity gameV2Activity = this.activity;
        if (AdFactoryRegistry.getBannerAdFactory().isBannerShown(gameV2Activity)) {
            AdFactoryRegistry.getBannerAdFactory().showNextBanner(gameV2Activity);
        }
        gameV2Activity.scheduleTask();
    }

    public ActivityCleanupTask(GameV2Activity activity) {
        this.activity = activity;
    }
}

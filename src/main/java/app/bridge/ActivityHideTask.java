package app.bridge;

import app.ad.config.AdFactoryRegistry;

import com.obvavo.unityplayer.component.GameV2Activity;

/**
 * Loads the banner with false as the second argument.
 */
public final class ActivityHideTask implements Runnable {
    public final GameV2Activity activity;

    @Override
    public final void run() {
        AdFactoryRegistry.getBannerAdFactory().clearBanner(this.activity, false);
    }

    public ActivityHideTask(GameV2Activity activity) {
        this.activity = activity;
    }
}

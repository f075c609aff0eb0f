package app.bridge;

import app.ad.config.AdFactoryRegistry;

import com.obvavo.unityplayer.component.GameV2Activity;

/**
 * Clears the banner container with false as the delay argument.
 */
public final class CloseBannerTask implements Runnable {
    /**
     * The activity whose banner container is cleared; it is fixed when the task is built.
     */
    public final GameV2Activity activity;

    @Override
    public final void run() {
        AdFactoryRegistry.getBannerAdFactory().clearBanner(this.activity, false);
    }

    public CloseBannerTask(GameV2Activity activity) {
        this.activity = activity;
    }
}

/*
 * Holds only the activity and forwards to the banner factory's showNextBanner, so banner selection
 * and display are handled there.
 */
package app.bridge;

import app.ad.config.AdFactoryRegistry;

import com.obvavo.unityplayer.component.GameV2Activity;

/**
 * Swaps in the next banner unconditionally.
 */
public final class ShowBannerTask implements Runnable {
    public final GameV2Activity activity;

    @Override
    public final void run() {
        AdFactoryRegistry.getBannerAdFactory().showNextBanner(activity);
    }

    public ShowBannerTask(GameV2Activity activity) {
        this.activity = activity;
    }
}

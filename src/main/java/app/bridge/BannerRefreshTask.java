package app.bridge;

import app.ad.config.AdFactoryRegistry;

import com.obvavo.unityplayer.component.GameV2Activity;

/**
 * Swaps in the next banner only if one is showing, then calls scheduleBannerRefresh either way.
 */
public final class BannerRefreshTask implements Runnable {
    public final GameV2Activity activity;

    @Override
    public final void run() {
        if (AdFactoryRegistry.getBannerAdFactory().isBannerShown(activity)) {
            AdFactoryRegistry.getBannerAdFactory().showNextBanner(activity);
        }
        // Runs even when no banner is shown, so the next refresh is scheduled whether or not a
        // banner was swapped.
        activity.scheduleBannerRefresh();
    }

    public BannerRefreshTask(GameV2Activity activity) {
        this.activity = activity;
    }
}

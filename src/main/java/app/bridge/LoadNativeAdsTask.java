package app.bridge;

import com.obvavo.unityplayer.component.GameV2Activity;

/**
 * Posts the native ad loads for the given activity.
 */
public final class LoadNativeAdsTask implements Runnable {
    public final GameV2Activity activity;

    @Override
    public final void run() {
        // Delegates to the activity rather than calling the native factory directly.
        this.activity.loadNativeAds();
    }

    public LoadNativeAdsTask(GameV2Activity activity) {
        this.activity = activity;
    }
}

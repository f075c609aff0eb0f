/*
 * Places and shows a native ad at a size and position given as thousandths of the screen. A native
 * ad that is available is shown only when the "d_e_n_a_t" install-age delay allows it. When none
 * is available, native ads are loaded instead.
 */
package app.bridge;

import ad.core.NativeAd;
import app.ad.config.AdConfigManager;
import app.ad.config.AdFactoryRegistry;
import ads.nativead.NativeProvider;

import app.infra.ProcessUtils;

import android.widget.FrameLayout;

import com.obvavo.unityplayer.component.GameV2Activity;

public final class ShowNativeTask implements Runnable {
    public final GameV2Activity activity;
    /**
     * Each ratio is in thousandths: 500 means half of the screen dimension.
     */
    public final int widthRatio;
    public final int heightRatio;
    public final int topRatio;
    public final int leftRatio;
    /**
     * Passed to the ad's native config through setVideoMode when the ad is shown.
     */
    public final int closeDelay;

    @Override
    public final void run() {

        // Selecting with a null type lets the native factory choose any ad. The result is used
        // only to decide between showing and loading.
        NativeAd nativeAd = (NativeAd) AdFactoryRegistry.getNativeAdFactory().selectAd(activity, null);
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();
        // -2 is WRAP_CONTENT, but width and height are overwritten just below.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        // ratios are given in thousandths of the screen size
        float screenWidth = width;
        // Example on a 1080-pixel-wide screen with widthRatio 500: 500 / 1000 * 1080 = 540 pixels.
        // The int cast truncates any fraction.
        layoutParams.width = (int) (widthRatio / 1000.0f * screenWidth);
        float screenHeight = height;
        layoutParams.height = (int) (heightRatio / 1000.0f * screenHeight);
        layoutParams.topMargin = (int) (topRatio / 1000.0f * screenHeight);
        layoutParams.leftMargin = (int) (leftRatio / 1000.0f * screenWidth);
        if (nativeAd != null) {
            NativeProvider nativeAdFactory = AdFactoryRegistry.getNativeAdFactory();
            // A missing key gives 0, so the ad shows whenever any time has passed since install.
            long delayMinutes = AdConfigManager.getInstance().getLongConfig("d_e_n_a_t", 0L);
            // Value -1 disables showing. Otherwise an ad shows only once the app has been installed
            // longer than the delay in minutes; for example, 2 means 120000 ms.
            if (delayMinutes != -1L && System.currentTimeMillis() - ProcessUtils.getInstallTime() > delayMinutes * 60L * 1000L) {
                // The ad that is shown comes from this second selection, and the null check guards
                // against it returning nothing.
                NativeAd shownAd = (NativeAd) nativeAdFactory.selectAd(activity, null);
                if (shownAd != null) {
                    shownAd.api.getNativeConfig().setLayoutParams(layoutParams).setVideoMode(closeDelay);
                    shownAd.api.show();
                }
            }
        } else {
            // Loading happens only when nothing was available. If the delay blocks the show,
            // neither a show nor a load takes place.
            activity.loadNativeAds();
        }
    }

    public ShowNativeTask(GameV2Activity activity, int widthRatio, int heightRatio, int topRatio, int leftRatio, int closeDelay) {
        this.activity = activity;
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        this.topRatio = topRatio;
        this.leftRatio = leftRatio;
        this.closeDelay = closeDelay;
    }
}

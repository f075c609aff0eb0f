/*
 * Main-thread cleanup for a splash. It closes the SDK splash captured at construction, then gets
 * the activity's decor view as a ViewGroup and hands it to SplashRootRemover.
 */
package ad.splash;

import android.app.Activity;
import android.view.Window;

import app.infra.Optional;

import com.vivo.mobilead.splash.VivoSplashAd;

public final class SplashDismissTask implements Runnable {

    public final SplashAd owner;

    @Override
    public final void run() {
        try {
            // The value is null when platformAds held nothing at the moment this task was created.
            if (platformAd != null) {
                ((VivoSplashAd) platformAd).close();
            }
            // The chain stops if the window is missing or the decor view is not a ViewGroup.
            // Exceptions from SplashRootRemover are swallowed by the surrounding catch.
            Optional.of(owner.activity)
                    .map(Activity::getWindow)
                    .map(Window::getDecorView)
                    .map(ViewGroupCast.INSTANCE)
                    .ifPresent(new SplashRootRemover(owner, platformAd));
        } catch (final Throwable th) {
            // removing the splash views is best effort
        }
    }

    /**
     * The ad is captured at construction, so it survives SplashAd teardown clearing platformAds.
     */
    public final Object platformAd;

    public SplashDismissTask(SplashAd splashAd) {
        this.owner = splashAd;
        this.platformAd = splashAd.platformAds.value;
    }
}

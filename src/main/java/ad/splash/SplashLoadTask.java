/*
 * Runs on the UI thread to create and store a fresh SplashListener, then hand it to
 * SplashAdCreator.
 */
package ad.splash;

public final class SplashLoadTask implements Runnable {

    public final SplashAd splashAd;

    @Override
    public final void run() {
        splashAd.listeners.value = new SplashAd.SplashListener(splashAd);
        new SplashAdCreator(splashAd)
                .accept(splashAd.listeners.value);
    }

    public SplashLoadTask(SplashAd splashAd) {
        this.splashAd = splashAd;
    }
}

package ad.splash;

import app.infra.callback.ValueConsumer;
import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;

/**
 * Handles a splash click. It clears loading, notifies the provider through onSplashClicked, and
 * reports click_ad.
 */
public final class SplashClickAction implements ValueConsumer {

    public final SplashAd.SplashListener adListener;

    @Override
    public final void accept(final Object value) {
        final SplashAd splashAd = (SplashAd) value;
        splashAd.loading.set(false);
        adListener.listenerHolder.ifPresent(new SplashClickReporter(splashAd));
        AdProviderLoader.logAdEvent(AdEvent.click_ad, splashAd, splashAd.platformAds);
    }

    public SplashClickAction(SplashAd.SplashListener splashListener) {
        this.adListener = splashListener;
    }
}

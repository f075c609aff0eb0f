/*
 * Handles the splash appearing. It clears loading, marks an attached provider as showing and
 * records a statistics event, then always logs show_ad.
 */
package ad.splash;

import app.analytics.StatisticsProvider;
import app.infra.callback.ValueConsumer;
import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;
import ads.splash.SplashProvider;

public final class SplashShowAction implements ValueConsumer {

    public final SplashAd.SplashListener adListener;

    @Override
    public final void accept(final Object value) {
        final SplashAd splashAd = (SplashAd) value;
        splashAd.loading.set(false);
        // The holder value may be null. In that case only the loading reset and the show_ad log
        // happen.
        final Object callback = adListener.listenerHolder.value;
        if (callback != null) {
            ((SplashProvider) callback).showing.set(true);
            StatisticsProvider.getInstanceOrFallback().onEvent("dp_splash");
        }
        AdProviderLoader.logAdEvent(AdEvent.show_ad, splashAd, splashAd.platformAds);
    }

    public SplashShowAction(SplashAd.SplashListener splashListener) {
        this.adListener = splashListener;
    }
}

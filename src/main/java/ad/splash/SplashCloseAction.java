/*
 * Handles a splash dismissal. It clears loading and schedules view cleanup on the main thread. If
 * a provider is attached, it marks the provider as not showing and records a statistics event. In
 * every case it logs close_ad.
 */
package ad.splash;

import app.analytics.StatisticsProvider;
import app.infra.TaskScheduler;
import app.infra.callback.ValueConsumer;
import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;
import ads.splash.SplashProvider;

public final class SplashCloseAction implements ValueConsumer {

    public final SplashAd.SplashListener adListener;

    @Override
    public final void accept(final Object value) {
        final SplashAd splashAd = (SplashAd) value;
        splashAd.loading.set(false);
        TaskScheduler.postToMain(new SplashDismissTask(splashAd));
        // The holder value is read directly, and it may be null when no provider is attached.
        final Object callback = adListener.listenerHolder.value;
        // Without a provider, only the loading reset, the dismissal and the close_ad log take
        // place.
        if (callback != null) {
            ((SplashProvider) callback).showing.set(false);
            StatisticsProvider.getInstanceOrFallback().onEvent("dm_splash");
        }
        AdProviderLoader.logAdEvent(AdEvent.close_ad, splashAd, splashAd.platformAds);
    }

    public SplashCloseAction(SplashAd.SplashListener splashListener) {
        this.adListener = splashListener;
    }
}

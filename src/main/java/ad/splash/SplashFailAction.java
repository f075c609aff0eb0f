/*
 * Handles a failed splash load. It clears loading, schedules view cleanup, reports the error to
 * the provider if one is attached, and logs load_ad_failed.
 */
package ad.splash;

import app.infra.TaskScheduler;
import app.infra.callback.ValueConsumer;
import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;

import com.vivo.ad.model.AdError;

public final class SplashFailAction implements ValueConsumer {

    public final SplashAd.SplashListener adListener;
    public final AdError error;

    @Override
    public final void accept(final Object value) {
        final SplashAd splashAd = (SplashAd) value;
        splashAd.loading.set(false);
        // Cleanup is scheduled even on failure, so any partially attached splash views are
        // removed.
        TaskScheduler.postToMain(new SplashDismissTask(splashAd));
        // The error is delivered only when the listener holds a provider.
        adListener.listenerHolder.ifPresent(new SplashErrorReporter(splashAd, error));
        AdProviderLoader.logAdEvent(AdEvent.load_ad_failed, splashAd, splashAd.platformAds);
    }

    public SplashFailAction(SplashAd.SplashListener splashListener, AdError adError) {
        this.adListener = splashListener;
        this.error = adError;
    }
}

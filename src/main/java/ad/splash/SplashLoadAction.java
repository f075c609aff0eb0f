package ad.splash;

import app.infra.callback.ValueConsumer;

import com.vivo.mobilead.splash.VivoSplashAd;

/**
 * Starts the SDK load, then sets loading. A load that throws leaves the flag unset.
 */
public final class SplashLoadAction implements ValueConsumer {

    public final SplashAd owner;

    @Override
    public final void accept(final Object p0) {
        ((VivoSplashAd) p0).loadAd();
        owner.loading.set(true);
    }

    public SplashLoadAction(SplashAd splashAd) {
        this.owner = splashAd;
    }
}

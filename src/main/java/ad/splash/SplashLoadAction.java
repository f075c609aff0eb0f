package ad.splash;

import app.infra.callback.ValueConsumer;

import com.vivo.mobilead.splash.VivoSplashAd;

/**
 * Sets loading, then starts the SDK load, so a callback delivered during the load still clears it.
 */
public final class SplashLoadAction implements ValueConsumer {

    public final SplashAd owner;

    @Override
    public final void accept(final Object value) {
        owner.loading.set(true);
        ((VivoSplashAd) value).loadAd();
    }

    public SplashLoadAction(SplashAd splashAd) {
        this.owner = splashAd;
    }
}

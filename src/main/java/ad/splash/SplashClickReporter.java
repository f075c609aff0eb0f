package ad.splash;

import app.infra.callback.ValueConsumer;
import ads.splash.SplashProvider;

/**
 * Calls onSplashClicked on the provider with the core ad.
 */
public final class SplashClickReporter implements ValueConsumer {

    public final SplashAd owner;

    /**
     * Passes owner.obvavoAd, the core ad; a value that is not a SplashProvider throws
     * ClassCastException.
     */
    @Override
    public final void accept(final Object value) {
        ((SplashProvider) value).onSplashClicked(owner.obvavoAd);
    }

    public SplashClickReporter(SplashAd splashAd) {
        this.owner = splashAd;
    }
}

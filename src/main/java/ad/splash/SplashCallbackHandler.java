package ad.splash;

import app.infra.callback.ValueConsumer;
import ads.splash.SplashProvider;

/**
 * Calls onSplashShown on the provider with the core ad. It is invoked from the click path.
 */
public final class SplashCallbackHandler implements ValueConsumer {

    public final SplashAd owner;

    @Override
    public final void accept(final Object p0) {
        ((SplashProvider) p0).onSplashShown(owner.obvavoAd);
    }

    public SplashCallbackHandler(SplashAd splashAd) {
        this.owner = splashAd;
    }
}

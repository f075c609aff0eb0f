/*
 * Applied to the provider held by the listener. It passes the owner's obvavoAd along with the
 * converted code and message.
 */
package ad.splash;

import app.infra.callback.ValueConsumer;
import ads.splash.SplashProvider;

import com.vivo.ad.model.AdError;

/**
 * Converts the Vivo AdError into the shared ad.manager.AdError and delivers it through onSplashFailed.
 */
public final class SplashErrorReporter implements ValueConsumer {

    public final SplashAd owner;
    /**
     * This is the SDK's own error type. It is kept until a provider is present to receive it.
     */
    public final AdError error;

    @Override
    public final void accept(final Object value) {
        ((SplashProvider) value).onSplashFailed(owner.obvavoAd,
                new ad.manager.AdError(error.getErrorCode(), error.getErrorMsg()));
    }

    public SplashErrorReporter(SplashAd splashAd, AdError adError) {
        this.owner = splashAd;
        this.error = adError;
    }
}

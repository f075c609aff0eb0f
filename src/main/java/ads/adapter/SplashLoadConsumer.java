package ads.adapter;

import ad.manager.AdError;
import ads.splash.SplashProvider;
import app.infra.callback.ValueConsumer;

/**
 * Reports AdError.NOT_SUPPORT through the SplashProvider for the adapter's ad; called from
 * SplashAdAdapter.loadAd.
 */
public final class SplashLoadConsumer implements ValueConsumer {
    public final SplashAdAdapter adApi;

    public SplashLoadConsumer(SplashAdAdapter adApi) {
        this.adApi = adApi;
    }

    /**
     * A load request fails at once with NOT_SUPPORT, code 500002; no platform load starts here.
     */
    @Override
    public final void accept(Object obj) {
        // The value must be a SplashProvider, or the cast throws ClassCastException.
        ((SplashProvider) obj).onSplashFailed(adApi.obvavoAd, AdError.NOT_SUPPORT);
    }
}

package ads.adapter;

import ad.core.Ad;
import ad.manager.AdError;
import ads.splash.SplashProvider;
import app.ad.slot.SplashSlot;
import app.infra.callback.ValueConsumer;

/**
 * Reports AdError.NOT_SUPPORT through the SplashProvider for the adapter's ad; called from
 * SplashAdAdapter.setAdListener.
 */
public final class SplashShowConsumer implements ValueConsumer {
    public final SplashAdAdapter adApi;

    public SplashShowConsumer(SplashAdAdapter adApi) {
        this.adApi = adApi;
    }

    @Override
    public final void accept(Object obj) {
        SplashAdAdapter splashAdApi = adApi;
        // The slot must also be a SplashProvider, or a cast throws ClassCastException.
        SplashSlot splashSlot = (SplashSlot) obj;
        Ad ad = splashAdApi.obvavoAd;
        AdError error = AdError.NOT_SUPPORT;
        ((SplashProvider) splashSlot).onSplashClosed(ad, error);
    }
}

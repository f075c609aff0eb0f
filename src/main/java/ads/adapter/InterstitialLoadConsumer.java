/*
 * Handles a load on an interstitial slot. The slot value is cast to InterstitialListener and told
 * through onAdError that the adapter's obvavoAd is NOT_SUPPORT; a null value throws
 * NullPointerException at that call.
 */
package ads.adapter;

import ad.manager.AdError;
import ads.interstitial.InterstitialProvider;
import app.infra.callback.ValueConsumer;

public final class InterstitialLoadConsumer implements ValueConsumer {
    public final InterstitialAdAdapter adApi;

    public InterstitialLoadConsumer(InterstitialAdAdapter adApi) {
        this.adApi = adApi;
    }

    @Override
    public final void accept(Object obj) {
        // The value must be an InterstitialListener, or the cast throws ClassCastException.
        ((InterstitialProvider.InterstitialListener) obj).onAdError(adApi.obvavoAd, AdError.NOT_SUPPORT);
    }
}

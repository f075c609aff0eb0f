package ads.adapter;

import ad.core.Ad;
import ad.manager.AdError;
import ads.interstitial.InterstitialProvider;
import app.ad.slot.NativeSlot;
import app.infra.callback.ValueConsumer;

/**
 * Reports AdError.NOT_SUPPORT to the interstitial listener for the adapter's ad; called from
 * InterstitialAdAdapter.destroy.
 */
public final class InterstitialShowConsumer implements ValueConsumer {
    public final InterstitialAdAdapter adApi;

    public InterstitialShowConsumer(InterstitialAdAdapter adApi) {
        this.adApi = adApi;
    }

    @Override
    public final void accept(Object obj) {
        InterstitialAdAdapter interstitialAdApi = adApi;
        // The slot must also implement InterstitialListener, or the cast on the call line throws
        // ClassCastException.
        NativeSlot interstitialSlot = (NativeSlot) obj;
        Ad ad = interstitialAdApi.obvavoAd;
        AdError error = AdError.NOT_SUPPORT;
        ((InterstitialProvider.InterstitialListener) interstitialSlot).onAdError(ad, error);
    }
}

package ads.adapter;

import ad.core.Ad;
import ad.manager.AdError;
import app.ads.floaticon.FloatIconProvider;
import app.ad.slot.InterstitialSlot;
import app.infra.callback.ValueConsumer;
import java.util.Objects;

/**
 * Receives the non-null float icon slot value, passed in from FloatIconAdAdapter.loadAd.
 */
public final class FloatIconLoadConsumer implements ValueConsumer {
    public final FloatIconAdAdapter adApi;

    public FloatIconLoadConsumer(FloatIconAdAdapter adApi) {
        this.adApi = adApi;
    }

    @Override
    public final void accept(Object obj) {
        FloatIconAdAdapter floatIconAdApi = adApi;
        // The value must be a FloatIconSlot that also implements FloatIconActivityListener; any
        // other type throws ClassCastException.
        InterstitialSlot floatIconSlot = (InterstitialSlot) obj;
        Ad ad = floatIconAdApi.obvavoAd;
        AdError error = AdError.NOT_SUPPORT;
        Objects.requireNonNull((FloatIconProvider.FloatIconActivityListener) floatIconSlot);
        ad.getPlacementId();
        error.toString();
    }
}

package ads.adapter;

import ad.core.Ad;
import app.sdk.ad.manager.AdError;
import app.ads.floaticon.FloatIconProvider;
import app.sdk.ad.slot.FloatIconSlot;
import app.infra.callback.ValueConsumer;
import java.util.Objects;

/**
 * Receives the non-null float icon slot value, passed in from FloatIconAdAdapter.hide.
 */
public final class FloatIconShowConsumer implements ValueConsumer {
    public final FloatIconAdAdapter adApi;

    public FloatIconShowConsumer(FloatIconAdAdapter adApi) {
        this.adApi = adApi;
    }

    @Override
    public final void accept(Object obj) {
        FloatIconAdAdapter floatIconAdApi = adApi;
        // The value must be a FloatIconSlot that also implements FloatIconActivityListener; any
        // other type throws ClassCastException.
        FloatIconSlot floatIconSlot = (FloatIconSlot) obj;
        Ad ad = floatIconAdApi.ad;
        AdError error = AdError.NOT_SUPPORT;
        Objects.requireNonNull((FloatIconProvider.FloatIconActivityListener) floatIconSlot);
        ad.getPlacementId();
        error.toString();
    }
}

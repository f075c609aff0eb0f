package ads.adapter;

import ad.core.Ad;
import ad.manager.AdError;
import ads.nativead.NativeProvider;
import app.ad.slot.RewardSlot;
import app.infra.callback.ValueConsumer;
import java.util.Objects;

/**
 * Receives the non-null native slot value, passed in from NativeAdAdapter.destroy.
 */
public final class NativeShowConsumer implements ValueConsumer {
    public final NativeAdAdapter adApi;

    public NativeShowConsumer(NativeAdAdapter adApi) {
        this.adApi = adApi;
    }

    @Override
    public final void accept(Object obj) {
        NativeAdAdapter nativeAdApi = adApi;
        // The value must be a NativeSlot that also implements NativeListener; any other type
        // throws ClassCastException.
        RewardSlot nativeSlot = (RewardSlot) obj;
        Ad ad = nativeAdApi.obvavoAd;
        AdError error = AdError.NOT_SUPPORT;
        Objects.requireNonNull((NativeProvider.NativeListener) nativeSlot);
        ad.getPlacementId();
    }
}

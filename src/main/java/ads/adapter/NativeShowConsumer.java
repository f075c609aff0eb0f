package ads.adapter;

import ads.nativead.NativeProvider;
import app.infra.callback.ValueConsumer;
import java.util.Objects;

/**
 * Receives the non-null native slot value, passed in from NativeAdAdapter.show.
 */
public final class NativeShowConsumer implements ValueConsumer {
    public final NativeAdAdapter adApi;

    public NativeShowConsumer(NativeAdAdapter adApi) {
        this.adApi = adApi;
    }

    @Override
    public final void accept(Object obj) {
        // The value must be a NativeListener, or the cast throws ClassCastException.
        Objects.requireNonNull((NativeProvider.NativeListener) obj);
    }
}

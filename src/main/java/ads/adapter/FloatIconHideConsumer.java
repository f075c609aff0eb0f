package ads.adapter;

import app.ads.floaticon.FloatIconProvider;
import app.infra.callback.ValueConsumer;
import java.util.Objects;

/**
 * Receives the non-null float icon slot value, passed in from FloatIconAdAdapter.hide.
 */
public final class FloatIconHideConsumer implements ValueConsumer {
    public final FloatIconAdAdapter adApi;

    public FloatIconHideConsumer(FloatIconAdAdapter adApi) {
        this.adApi = adApi;
    }

    @Override
    public final void accept(Object obj) {
        // The value must be a FloatIconActivityListener, or the cast throws ClassCastException.
        Objects.requireNonNull((FloatIconProvider.FloatIconActivityListener) obj);
    }
}

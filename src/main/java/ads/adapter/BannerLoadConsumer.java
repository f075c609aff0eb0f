package ads.adapter;

import app.ads.banner.BannerAdProvider;
import app.ad.slot.BannerSlot;
import app.infra.callback.ValueConsumer;
import java.util.Objects;

/**
 * Receives the banner slot value held by a BannerAdAdapter, which BannerAdAdapter.loadAd passes in
 * only when that value is non-null.
 */
public final class BannerLoadConsumer implements ValueConsumer {
    public final BannerAdAdapter adApi;

    public BannerLoadConsumer(BannerAdAdapter adApi) {
        this.adApi = adApi;
    }

    @Override
    public final void accept(Object obj) {
        // The value must be a BannerActivityListener, or the cast throws ClassCastException.
        Objects.requireNonNull((BannerAdProvider.BannerActivityListener) obj);
    }
}

/*
 * Holds a banner adapter; accept reports nothing and only checks that the value is a non-null
 * BannerActivityListener.
 */
package ads.adapter;

import app.ads.banner.BannerAdProvider;
import app.ad.slot.BannerSlot;
import app.infra.callback.ValueConsumer;
import java.util.Objects;

public final class BannerDestroyBannerAdConsumer implements ValueConsumer {
    public final BannerAdAdapter adApi;

    public BannerDestroyBannerAdConsumer(BannerAdAdapter adApi) {
        this.adApi = adApi;
    }

    /**
     * A null value passes the cast, then requireNonNull throws NullPointerException.
     */
    @Override
    public final void accept(Object obj) {
        // The value must be a BannerActivityListener, or the cast throws ClassCastException.
        Objects.requireNonNull((BannerAdProvider.BannerActivityListener) obj);
    }
}

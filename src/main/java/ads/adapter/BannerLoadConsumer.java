package ads.adapter;

import ad.core.Ad;
import ad.manager.AdError;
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
        BannerAdAdapter bannerAdApi = adApi;
        // The value must be a BannerSlot that also implements BannerActivityListener, or one of
        // the casts throws ClassCastException.
        BannerSlot bannerSlot = (BannerSlot) obj;
        Ad ad = bannerAdApi.obvavoAd;
        AdError error = AdError.NOT_SUPPORT;
        Objects.requireNonNull((BannerAdProvider.BannerActivityListener) bannerSlot);
        ad.getPlacementId();
        error.toString();
    }
}

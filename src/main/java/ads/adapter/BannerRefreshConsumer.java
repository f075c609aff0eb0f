package ads.adapter;

import ad.core.Ad;
import ad.manager.AdError;
import app.ads.banner.BannerAdProvider;
import app.ad.slot.BannerSlot;
import app.infra.callback.ValueConsumer;
import java.util.Objects;

/**
 * Receives the non-null banner slot value, passed in from BannerAdAdapter.destroyBannerAd.
 */
public final class BannerRefreshConsumer implements ValueConsumer {
    public final BannerAdAdapter adApi;

    public BannerRefreshConsumer(BannerAdAdapter adApi) {
        this.adApi = adApi;
    }

    @Override
    public final void accept(Object obj) {
        BannerAdAdapter bannerAdApi = adApi;
        // The value must be a BannerSlot that also implements BannerActivityListener; any other
        // type throws ClassCastException.
        BannerSlot bannerSlot = (BannerSlot) obj;
        Ad ad = bannerAdApi.obvavoAd;
        AdError error = AdError.NOT_SUPPORT;
        Objects.requireNonNull((BannerAdProvider.BannerActivityListener) bannerSlot);
        ad.getPlacementId();
        error.toString();
    }
}

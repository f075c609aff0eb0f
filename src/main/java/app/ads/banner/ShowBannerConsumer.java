/*
 * Passes a fixed loaded ad to each BannerListener it visits; any other argument type throws
 * ClassCastException.
 */
package app.ads.banner;

import app.infra.CollectionUtils.Consumer;

import ad.core.Ad;

public final class ShowBannerConsumer implements Consumer {

    public final Ad ad;

    public ShowBannerConsumer(Ad ad) {
        this.ad = ad;
    }

    @Override
    public final void accept(Object arg) {
        ((BannerListener) arg).onAdLoaded(ad);
    }
}

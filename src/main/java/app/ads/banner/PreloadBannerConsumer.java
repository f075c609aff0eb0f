/*
 * Starts loading one banner of an Activity unless it is the banner just shown or is already ready,
 * so the other banners are cached for later.
 */
package app.ads.banner;

import app.infra.CollectionUtils.Consumer;

import ad.core.BannerAd;
import ad.filter.BaseAdManager;

/**
 * 缓存其他ad
 */
public final class PreloadBannerConsumer implements Consumer {

    public final BannerAd banner;
    public final BaseAdManager.ActivityState holder;

    public PreloadBannerConsumer(BannerAd banner, BaseAdManager.ActivityState holder) {
        this.banner = banner;
        this.holder = holder;
    }

    @Override
    public final void accept(Object arg) {
        BannerAd t = (BannerAd) arg;
        if (t != banner && !t.isReady()) {

            // The listener is set before loadAd so the load result reaches the Activity's
            // BannerActivityListener.
            t.api.getBannerConfig().setListener(((BannerHolder) holder.param).listener);

            t.api.loadAd();
        }
    }
}

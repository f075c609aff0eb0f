/*
 * Watches a banner view's window attachment. Attaching does nothing, while each detach of a
 * BannerAd view goes to OnBannerDetached, which counts down the value kept in the view's tag.
 */
package app.ads.banner;

import android.view.View;

import app.infra.Optional;

import ad.core.BannerAd;

public class BannerAttachListener implements View.OnAttachStateChangeListener {

    public final BannerAd banner;

    public BannerAttachListener(BannerAdProvider bannerAdProvider, BannerAd banner) {
        this.banner = banner;
    }

    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        Optional.of(v).map(new AsBannerViewFunction(v)).ifPresent(new OnBannerDetached(this.banner));
    }
}

/*
 * Maps its argument to the captured view, cast to BannerAd, when the argument is a BannerAd, and
 * to null otherwise so an Optional chain ends there.
 */
package app.ads.banner;

import android.view.View;

import app.infra.callback.ValueFunction;

import ad.core.BannerAd;

public final class AsBannerViewFunction implements ValueFunction {

    public final View view;

    public AsBannerViewFunction(View view) {
        this.view = view;
    }

    @Override
    public final Object apply(Object arg) {
        return (arg instanceof BannerAd) ? (BannerAd) view : null;
    }
}

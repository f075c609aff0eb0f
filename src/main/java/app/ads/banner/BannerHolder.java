/*
 * Per-Activity banner state: the listener bound to that Activity, and an Optional holding the
 * FrameLayout that banners are shown in; showing and clearing do nothing while it holds no value.
 */
package app.ads.banner;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.infra.Optional;

import ad.filter.BaseAdManager;

public class BannerHolder implements BaseAdManager.Param {

    @NonNull
    public final BannerAdProvider.BannerActivityListener listener;

    //横幅广告的容器
    @NonNull
    public final Optional<FrameLayout> container = new Optional<>();

    public BannerHolder(@NonNull BannerAdProvider.BannerActivityListener listener) {
        this.listener = listener;
    }
}

/*
 * Adapts a core banner ad to the platform banner interface. The load call and both destroy calls
 * pass a consumer built around this adapter to the slot held in loadConfig. The isReady method
 * always reports false, and the type and placement id come from the request parameters.
 */
package ads.adapter;

import android.app.Activity;

import ad.core.AdHolder;
import ad.core.AdType;
import ad.core.BannerAd;
import ad.platform.api.BannerAdApi;
import app.ad.builder.BannerAdBuilder;
import app.infra.ParamStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BannerAdAdapter extends AdHolder<BannerAd, BannerAdBuilder, Object, Object>
        implements BannerAdApi {

    public BannerAdAdapter(@NonNull Activity activity, @NonNull ParamStore adRequest, @NonNull BannerAd bannerAd) {
        super(activity, adRequest, bannerAd, new BannerAdBuilder());
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public BannerAd.BannerAdBuilder getBannerConfig() {
        // Returns the inherited loadConfig itself; loadAd and both destroy methods read its slot
        // at call time.
        return loadConfig;
    }

    @Override
    public void destroyBannerAd() {
        loadConfig.slot.ifPresent(new BannerDestroyBannerAdConsumer(this));
    }

    @Override
    public void destroy() {
        loadConfig.slot.ifPresent(new BannerDestroyConsumer(this));
    }

    @Nullable
    @Override
    public AdType getAdType() {
        return adRequest.get("adType", null);
    }

    @Override
    public String getPlacementId() {
        return adRequest.get("ad_placement_id", "");
    }

    @Override
    public void loadAd() {
        // BannerLoadConsumer only casts the slot value to BannerActivityListener and null-checks
        // it, so no listener callback is made.
        loadConfig.slot.ifPresent(new BannerLoadConsumer(this));
    }
}

/*
 * Adapts a core native ad to the platform interface. The show, hide and loadAd methods pass
 * consumers to loadConfig.slot that only cast the value to NativeListener and null-check it, so
 * none of them calls back into the listener; destroy uses its own consumer. Both isReady and
 * isShow report false.
 */
package ads.adapter;

import android.app.Activity;

import ad.core.AdHolder;
import ad.core.AdType;
import ad.core.NativeAd;
import ad.platform.api.NativeAdApi;
import app.ad.builder.NativeAdBuilder;
import app.infra.ParamStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NativeAdAdapter extends AdHolder<NativeAd, NativeAdBuilder, Object, Object>
        implements NativeAdApi {

    public NativeAdAdapter(@NonNull Activity activity, @NonNull ParamStore adRequest, @NonNull NativeAd nativeAd) {
        super(activity, adRequest, nativeAd, new NativeAdBuilder());
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public NativeAd.NativeAdBuilder getNativeConfig() {
        // Returns the inherited loadConfig itself; show, hide, loadAd and destroy read its slot at
        // call time, so a slot change made through this reference applies to them.
        return loadConfig;
    }

    @Override
    public void show() {
        loadConfig.slot.ifPresent(new NativeShowConsumer(this));
    }

    @Override
    public void hide() {
        loadConfig.slot.ifPresent(new NativeHideConsumer(this));
    }

    @Override
    public boolean isShow() {
        return false;
    }

    @Override
    public void destroy() {
        loadConfig.slot.ifPresent(new NativeDestroyConsumer(this));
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
        loadConfig.slot.ifPresent(new NativeLoadConsumer(this));
    }
}

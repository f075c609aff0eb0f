/*
 * Adapts a core float icon ad to the platform interface. The show, hide and loadAd methods pass
 * consumers to loadConfig.slot that only cast the value to FloatIconActivityListener and
 * null-check it, while destroy uses its own consumer. Both isReady and isShow report false, so
 * these state queries never reflect a show or hide call.
 */
package ads.adapter;

import android.app.Activity;

import ad.core.AdHolder;
import ad.core.AdType;
import ad.core.FloatIconAd;
import ad.platform.api.FloatIconAdApi;
import app.ad.builder.FloatIconAdBuilder;
import app.infra.ParamStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FloatIconAdAdapter extends AdHolder<FloatIconAd, FloatIconAdBuilder, Object, Object>
        implements FloatIconAdApi {

    public FloatIconAdAdapter(@NonNull Activity activity, @NonNull ParamStore adRequest, @NonNull FloatIconAd floatIconAd) {
        // Each adapter is constructed with its own new FloatIconAdBuilder, passed to AdHolder with
        // the activity, request and ad.
        super(activity, adRequest, floatIconAd, new FloatIconAdBuilder());
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public FloatIconAd.FloatIconBuilder getFloatIconConfig() {
        return loadConfig;
    }

    @Override
    public void show() {
        loadConfig.slot.ifPresent(new FloatIconShowConsumer(this));
    }

    @Override
    public void hide() {
        loadConfig.slot.ifPresent(new FloatIconHideConsumer(this));
    }

    @Override
    public boolean isShow() {
        // This stays false even after show() has run, because this class keeps no visibility
        // state.
        return false;
    }

    @Override
    public void destroy() {
        loadConfig.slot.ifPresent(new FloatIconDestroyConsumer(this));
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
        loadConfig.slot.ifPresent(new FloatIconLoadConsumer(this));
    }
}

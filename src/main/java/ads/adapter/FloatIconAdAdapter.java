package ads.adapter;

import android.app.Activity;

import ad.core.AdHolder;
import ad.core.AdType;
import ad.core.FloatIconAd;
import ad.platform.api.FloatIconAdApi;
import app.ad.builder.BannerAdBuilder;
import app.infra.ParamStore;
import app.infra.Optional;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Float icon adapter. Each action passes the current slot value to a consumer; when the value is
 * null, the action does nothing.
 */
public class FloatIconAdAdapter extends AdHolder<FloatIconAd, BannerAdBuilder, Object, Object>
        implements FloatIconAdApi {

    public FloatIconAdAdapter(@NonNull Activity activity, @NonNull ParamStore adRequest, @NonNull FloatIconAd floatIconAd) {
        super(activity, adRequest, floatIconAd, new BannerAdBuilder());
    }

    @Override
    public boolean isReady() {
        // Always false, so callers never see this float icon as ready.
        return false;
    }

    @Override
    public FloatIconAd.FloatIconBuilder getFloatIconConfig() {
        return loadConfig;
    }

    @Override
    public void show() {
        Optional slot = loadConfig.slot;
        FloatIconShowConsumer consumer = new FloatIconShowConsumer(this);
        Object value = slot.value;
        if (value != null) {
            consumer.accept(value);
        }
    }

    @Override
    public void hide() {
        Optional slot = loadConfig.slot;
        FloatIconHideConsumer consumer = new FloatIconHideConsumer(this);
        Object value = slot.value;
        if (value != null) {
            consumer.accept(value);
        }
    }

    @Override
    public boolean isShow() {
        // Always false, whether or not show() was called.
        return false;
    }

    @Override
    public void destroy() {
        Optional slot = loadConfig.slot;
        FloatIconRemoveConsumer consumer = new FloatIconRemoveConsumer(this);
        Object value = slot.value;
        if (value != null) {
            consumer.accept(value);
        }
    }

    @Nullable
    @Override
    public AdType getAdType() {
        // Returns null when the request has no "adType" entry.
        return adRequest.get("adType", null);
    }

    @Override
    public String getPlacementId() {
        // Returns an empty string when no placement id is set.
        return adRequest.get("ad_placement_id", "");
    }

    @Override
    public void loadAd() {
        Optional slot = loadConfig.slot;
        FloatIconLoadConsumer consumer = new FloatIconLoadConsumer(this);
        Object value = slot.value;
        if (value != null) {
            consumer.accept(value);
        }
    }
}

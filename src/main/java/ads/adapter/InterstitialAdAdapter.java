package ads.adapter;

import android.app.Activity;

import ad.core.AdHolder;
import ad.core.AdType;
import ad.core.InterstitialAd;
import app.sdk.ad.api.InterstitialAdApi;
import app.ad.builder.InterstitialAdBuilder;
import app.infra.ParamStore;
import app.sdk.common.infra.ValueHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Interstitial adapter. Every action that finds a slot value reports NOT_SUPPORT to the listener;
 * when the value is null, the action does nothing.
 */
public class InterstitialAdAdapter extends AdHolder<InterstitialAd, InterstitialAdBuilder, Object, Object>
        implements InterstitialAdApi {

    public InterstitialAdAdapter(@NonNull Activity activity, @NonNull ParamStore paramGetter, @NonNull InterstitialAd interstitialAd) {
        super(activity, paramGetter, interstitialAd, new InterstitialAdBuilder());
    }

    @Override
    public boolean isReady() {
        // Always false, so callers never see this interstitial as ready.
        return false;
    }

    @Override
    public InterstitialAd.Config getInterstitialConfig() {
        return loadConfig;
    }

    @Override
    public void show() {
        // show() runs InterstitialHideConsumer and destroy() runs InterstitialShowConsumer; all of
        // these consumers report the same error.
        ValueHolder slot = loadConfig.slot;
        InterstitialHideConsumer consumer = new InterstitialHideConsumer(this);
        Object value = slot.value;
        if (value != null) {
            consumer.accept(value);
        }
    }

    @Override
    public void destroy() {
        ValueHolder slot = loadConfig.slot;
        InterstitialShowConsumer consumer = new InterstitialShowConsumer(this);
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
        ValueHolder slot = loadConfig.slot;
        InterstitialLoadConsumer consumer = new InterstitialLoadConsumer(this);
        Object value = slot.value;
        if (value != null) {
            consumer.accept(value);
        }
    }
}

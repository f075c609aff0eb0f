package ads.adapter;

import android.app.Activity;

import ad.core.AdHolder;
import ad.core.AdType;
import ad.core.RewardVideoAd;
import ad.platform.api.RewardVideoAdApi;
import app.ad.builder.RewardAdBuilder;
import app.infra.ParamStore;
import app.infra.Optional;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Reward video adapter. show, loadAd and destroy each report NOT_SUPPORT when a slot value exists,
 * and do nothing when it is null.
 */
public class RewardVideoAdAdapter extends AdHolder<RewardVideoAd, RewardAdBuilder, Object, Object>
        implements RewardVideoAdApi {

    public RewardVideoAdAdapter(@NonNull Activity activity, @NonNull ParamStore adRequest, @NonNull RewardVideoAd rewardVideoAd) {
        super(activity, adRequest, rewardVideoAd, new RewardAdBuilder());
    }

    @Override
    public boolean isReady() {
        // Always false, so callers never see this reward video as ready.
        return false;
    }

    @Override
    public RewardVideoAd.RewardVideoBuilder getRewardVideoConfig() {
        return loadConfig;
    }

    @Override
    public void show() {
        Optional slot = loadConfig.slot;
        RewardVideoShowConsumer consumer = new RewardVideoShowConsumer(this);
        Object value = slot.value;
        if (value != null) {
            consumer.accept(value);
        }
    }

    @Override
    public void destroy() {
        Optional slot = loadConfig.slot;
        // destroy() runs RewardVideoPlayConsumer, which reports the same error as the show and
        // load consumers.
        RewardVideoPlayConsumer consumer = new RewardVideoPlayConsumer(this);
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
        RewardVideoLoadConsumer consumer = new RewardVideoLoadConsumer(this);
        Object value = slot.value;
        if (value != null) {
            consumer.accept(value);
        }
    }
}

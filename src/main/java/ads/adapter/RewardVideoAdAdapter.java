/*
 * Adapts a core reward video ad to the platform interface. The loadAd and show methods pass
 * consumers to loadConfig.slot that cast the value to RewardListener and report NOT_SUPPORT
 * through onAdError for this adapter's obvavoAd, as the interstitial adapter does. The isReady
 * method stays false whatever has been called.
 */
package ads.adapter;

import android.app.Activity;

import ad.core.AdHolder;
import ad.core.AdType;
import ad.core.RewardVideoAd;
import ad.platform.api.RewardVideoAdApi;
import app.ad.builder.RewardAdBuilder;
import app.infra.ParamStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardVideoAdAdapter extends AdHolder<RewardVideoAd, RewardAdBuilder, Object, Object>
        implements RewardVideoAdApi {

    public RewardVideoAdAdapter(@NonNull Activity activity, @NonNull ParamStore adRequest, @NonNull RewardVideoAd rewardVideoAd) {
        // Each adapter is built with its own new RewardAdBuilder, passed to AdHolder with the
        // activity, request and ad.
        super(activity, adRequest, rewardVideoAd, new RewardAdBuilder());
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public RewardVideoAd.RewardVideoBuilder getRewardVideoConfig() {
        return loadConfig;
    }

    @Override
    public void show() {
        loadConfig.slot.ifPresent(new RewardVideoShowConsumer(this));
    }

    @Override
    public void destroy() {
        loadConfig.slot.ifPresent(new RewardVideoDestroyConsumer(this));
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
        loadConfig.slot.ifPresent(new RewardVideoLoadConsumer(this));
    }
}

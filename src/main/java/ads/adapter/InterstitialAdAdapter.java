/*
 * Adapts a core interstitial ad to the platform interface. The loadAd and show methods pass
 * consumers to loadConfig.slot that cast the value to InterstitialListener and call onAdError with
 * NOT_SUPPORT for this adapter's obvavoAd. A caller's listener therefore learns of the failure
 * through the error callback rather than through a return value.
 */
package ads.adapter;

import android.app.Activity;

import ad.core.AdHolder;
import ad.core.AdType;
import ad.core.InterstitialAd;
import ad.platform.api.InterstitialAdApi;
import app.ad.builder.InterstitialAdBuilder;
import app.infra.ParamStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InterstitialAdAdapter extends AdHolder<InterstitialAd, InterstitialAdBuilder, Object, Object>
        implements InterstitialAdApi {

    public InterstitialAdAdapter(@NonNull Activity activity, @NonNull ParamStore adRequest, @NonNull InterstitialAd interstitialAd) {
        super(activity, adRequest, interstitialAd, new InterstitialAdBuilder());
    }

    @Override
    public boolean isReady() {
        // Returns false regardless of any load attempt, since a load only produces a NOT_SUPPORT
        // error callback.
        return false;
    }

    @Override
    public InterstitialAd.InterstitialBuilder getInterstitialConfig() {
        return loadConfig;
    }

    @Override
    public void show() {
        loadConfig.slot.ifPresent(new InterstitialShowConsumer(this));
    }

    @Override
    public void destroy() {
        loadConfig.slot.ifPresent(new InterstitialDestroyConsumer(this));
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
        loadConfig.slot.ifPresent(new InterstitialLoadConsumer(this));
    }
}

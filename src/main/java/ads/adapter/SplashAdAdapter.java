package ads.adapter;

import android.app.Activity;

import ad.core.Ad;
import ad.core.AdHolder;
import ad.core.AdType;
import ad.core.SplashAd;
import ad.platform.api.SplashAdApi;
import app.ad.builder.SplashAdBuilder;
import app.infra.ParamStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Splash adapter. loadAd and destroy each report NOT_SUPPORT when a slot value exists, and
 * do nothing when it is null.
 */
public class SplashAdAdapter extends AdHolder<SplashAd, SplashAdBuilder, Object, Object>
        implements SplashAdApi {

    public SplashAdAdapter(@NonNull Activity activity, @NonNull ParamStore adRequest, @NonNull SplashAd splashAd) {
        super(activity, adRequest, splashAd, new SplashAdBuilder());
    }

    @Override
    public boolean isReady() {
        // Always false, so callers never see this splash ad as ready.
        return false;
    }

    @Override
    public SplashAd.SplashAdBuilder getSplashConfig() {
        return loadConfig;
    }

    @Override
    public void destroy() {
        loadConfig.slot.ifPresent(new SplashDestroyConsumer(this));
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
    public void loadAd(Ad.LoadAdConfig config) {
        // The config argument is never read; only the current slot value decides whether an error
        // is reported.
        loadConfig.slot.ifPresent(new SplashLoadConsumer(this));
    }

    @Override
    public void loadAd() {
        // Like loadAd(config): reports NOT_SUPPORT when a slot value exists.
        loadAd(loadConfig);
    }
}

/*
 * Common base for vivo ad adapters. It keeps a loading flag beside the inherited loaded flag and
 * reads the placement id and ad type from the request parameters. It reports the ad as ready only
 * when a platform ad exists and has loaded.
 */
package app.ads.vivo;

import ad.core.Ad;
import ad.core.AdHolder;
import ad.core.AdType;
import app.infra.ParamStore;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvavo.ads.R;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class VivoBaseAd<ObvavoAd extends Ad,
        ObvavoLoadAdConf extends Ad.LoadAdConfig,
        VivoAd, VivoAdListener> extends AdHolder<ObvavoAd, ObvavoLoadAdConf, VivoAd, VivoAdListener> implements Ad {

    /**
     * True while a platform load request is outstanding; subclasses check it to skip starting a
     * second load.
     */
    public AtomicBoolean loading = new AtomicBoolean(false);

    public VivoBaseAd(@NonNull Activity activity, @NonNull ParamStore adRequest, @NonNull ObvavoAd ad, @NonNull ObvavoLoadAdConf loadAdConfig) {
        super(activity, adRequest, ad, loadAdConfig);
    }


    @Override
    public void destroy() {
        loading.set(false);
        loaded = false;
        platformAds.value = null;
        listeners.value = null;
    }

    public String getSdkName() {
        return activity.getResources().getString(R.string.sdk_name);
    }

    public @Nullable
    AdType getAdType() {
        // A missing adType key yields null.
        return this.adRequest.get("adType", null);
    }

    @Override
    public String getPlacementId() {
        return adRequest.get("ad_placement_id", "");
    }


    @Override
    public boolean isReady() {
        // Creating a platform ad is not enough to be ready; a load callback must also set loaded.
        return platformAds.isPresent() && loaded;
    }
}

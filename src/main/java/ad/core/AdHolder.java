/*
 * Bundles everything one ad request needs in a single mutable object: the hosting activity, the
 * request parameters, the wrapper ad, its load config, and the platform-side ad and listener.
 */
package ad.core;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.infra.Optional;
import app.infra.ParamStore;

public class AdHolder<ObvavoAd extends Ad, ObvavoLoadAdConf extends Ad.LoadAdConfig, PlatformAd, PlatformAdListener> {

    @NonNull public Activity activity;
    @NonNull public ParamStore adRequest;

    @NonNull public ObvavoAd obvavoAd;
    public ObvavoLoadAdConf loadConfig;
    /**
     * Final, so this Optional reference stays fixed for the holder's lifetime, as does the
     * listeners one below.
     */
    @NonNull public final Optional<PlatformAd> platformAds = new Optional<>();

    @NonNull public final Optional<PlatformAdListener> listeners = new Optional<>();

    /**
     * Set when the platform ad has loaded and cleared when it is shown, closed or fails; isReady
     * reads it.
     */
    public boolean loaded = false;

    public AdHolder(@NonNull Activity activity,
             @NonNull ParamStore adRequest,
             @NonNull ObvavoAd obvavoAd,
             @NonNull ObvavoLoadAdConf loadConfig) {
        this.activity = activity;
        this.adRequest = adRequest;
        this.obvavoAd = obvavoAd;
        this.loadConfig = loadConfig;
    }
}

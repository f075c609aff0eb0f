/*
 * Splash ad manager that is itself the SplashSlot listener for the splashes it loads. loadSplash
 * returns early on a set loading flag (cleared on the way out), the interval check, an empty
 * placement, an unknown ad type, or a splash already showing. Otherwise it builds a ParamStore,
 * destroys any previous SplashAd, stores the new one in splashHolder and loads it. splashHolder is
 * one field per provider rather than per activity, and clearAds also destroys it.
 */
package ads.splash;

import ad.core.Ad;
import ad.core.AdType;
import ad.core.SplashAd;
import app.ad.config.AdConfigManager;
import app.ad.slot.SplashSlot;
import ad.manager.AdError;
import ad.filter.BaseAdManager;
import app.analytics.StatisticsProvider;
import app.infra.Optional;
import app.infra.ParamStore;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obvavo.core.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashProvider extends BaseAdManager implements SplashSlot {
    /**
     * Set while a splash is showing; cleared when it closes or fails.
     */
    public final AtomicBoolean showing = new AtomicBoolean(false);
    /**
     * Holds the last SplashAd created by loadSplash; its value stays null until a first load gets
     * past the checks.
     */
    public Optional<SplashAd> splashHolder = new Optional<>();

    @Override
    public BaseAdManager.Param createParam(Activity activity) {
        return new SplashHolder();
    }

    @Override
    public void clearAds(@NonNull Activity activity) {
        super.clearAds(activity);
        // The held splash is destroyed after the base clearing, whichever activity is passed.
        SplashAd holder = this.splashHolder.value;
        if (holder != null) {
            holder.api.destroy();
        }
    }

    @Override
    public void onSplashClicked(Ad ad) {
        StatisticsProvider.getInstanceOrFallback().onEvent("c_splash");
    }

    @Override
    public void onSplashFailed(Ad ad, AdError adError) {
        this.showing.set(false);
    }

    public void loadSplash(Activity activity, @NonNull String placementId, @NonNull String adTypeName) {
        // A pending load flag is consumed: it is reset to false and this call loads nothing, so
        // the next call can proceed.
        boolean loading = ((SplashHolder) getOrCreateState(activity).param).state.loading.get();
        if (loading) {
            ((SplashHolder) getOrCreateState(activity).param).state.loading.set(false);
            return;
        }

        long currentTime = System.currentTimeMillis();
        long lastTime = 0L;
        AdConfigManager instance = AdConfigManager.getInstance();
        if (currentTime - lastTime < (instance.isAdExpired() ? 3000L : instance.getLongConfig("showSplashIntervalTime", 3000L))) {
            AdConfigManager instance2 = AdConfigManager.getInstance();
            if (!instance2.isAdExpired()) {
                instance2.getLongConfig("showSplashIntervalTime", 3000L);
            }
            return;
        }

        AdType adType = AdType.fromName(adTypeName, null);
        // TextUtils.isEmpty is true for both null and empty, so either form of a missing placement
        // ends the call, as does a null AdType.
        if (TextUtils.isEmpty(placementId) || adType == null) {
            return;
        }

        if (showing.get()) {
            return;
        }
        ParamStore params = new ParamStore();
        params.values.put("ad_placement_id", placementId);
        params.values.put("adType", adType);
        // A 5000 ms load timeout, passed under ad_time_out_key along with the placement, the type
        // and the localized title and description.
        Integer timeout = 5000;
        params.values.put("ad_time_out_key", timeout);
        String title = activity.getResources().getString(R.string.splash_title);
        params.values.put("splash_ad_title_key", title);
        String desc = activity.getResources().getString(R.string.splash_desc);
        params.values.put("splash_ad_desc_key", desc);

        Optional<SplashAd> holder = this.splashHolder;
        SplashAd splashAd = new SplashAd(activity, params);
        // The previous ad is destroyed before the new one replaces it.
        if (holder.value != null) {
            holder.value.api.destroy();
        }
        holder.value = splashAd;
        splashAd.getPlacementId();
        // This provider is set as the listener, so clicks and failures come back to
        // onSplashClicked and onSplashFailed.
        SplashAd.SplashLoadConfig loadConfig = splashAd.api.getSplashConfig()
                .setListener(this)
                .build();
        splashAd.api.loadAd(loadConfig);
    }
}

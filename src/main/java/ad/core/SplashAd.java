/*
 * Splash ad wrapper: the constructor has the provider from AdProviderLoader create a platform
 * SplashAdApi from the params and this instance, and the five Ad methods forward to it.
 */
package ad.core;

import ad.manager.AdProvider;
import android.app.Activity;

import ad.manager.AdProviderLoader;
import ad.platform.api.SplashAdApi;
import app.ad.slot.SplashSlot;
import app.infra.ParamStore;

/**
 * Implements only Ad, so this class offers no show method of its own.
 */
public class SplashAd implements Ad {

    public SplashAdApi api;

    public SplashAd(Activity activity, ParamStore builtUpParams) {
        AdProvider provider = AdProviderLoader.getProvider(activity);
        api = provider.createSplashAdApi(activity, builtUpParams, this);
    }

    public interface SplashAdBuilder {

        SplashAdBuilder setListener(SplashSlot listener);

        SplashLoadConfig build();
    }

    public interface SplashLoadConfig extends LoadAdConfig {
    }

    @Override
    public void destroy() {
        api.destroy();
    }

    @Override
    public AdType getAdType() {
        return api.getAdType();
    }

    @Override
    public String getPlacementId() {
        return api.getPlacementId();
    }

    @Override
    public boolean isReady() {
        return api.isReady();
    }

    @Override
    public void loadAd() {
        api.loadAd();
    }
}

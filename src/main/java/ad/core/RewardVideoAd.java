/*
 * Reward video wrapper: the constructor has the AdProvider from AdProviderLoader create a platform
 * RewardVideoAdApi from the params and this instance, and each method forwards to it.
 */
package ad.core;

import ad.manager.AdProvider;
import android.app.Activity;

import ad.manager.AdProviderLoader;
import ad.platform.api.RewardVideoAdApi;
import app.ad.slot.RewardVideoSlot;
import app.infra.ParamStore;

/**
 * Implements the interstitial contract, so code that accepts an ad.core.InterstitialAdApi can call
 * show on a reward video as well.
 */
public class RewardVideoAd implements InterstitialAdApi {

    public RewardVideoAdApi api;

    public RewardVideoAd(Activity activity, ParamStore builtUpParams) {
        AdProvider provider = AdProviderLoader.getProvider(activity);
        api = provider.createRewardVideoAdApi(activity, builtUpParams, this);
    }

    public interface RewardVideoBuilder {

        RewardVideoBuilder setListener(RewardVideoSlot listener);

        RewardVideoLoadConfig build();
    }

    public interface RewardVideoLoadConfig extends LoadAdConfig {
    }

    @Override
    public void show() {
        api.show();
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

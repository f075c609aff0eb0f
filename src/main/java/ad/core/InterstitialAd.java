/*
 * Interstitial ad wrapper: the constructor gets an AdProvider from AdProviderLoader and has it
 * build the platform InterstitialAdApi from the params and this instance; show, destroy and the Ad
 * queries all forward to that api.
 */
package ad.core;

import ad.manager.AdProvider;
import android.app.Activity;

import ad.manager.AdProviderLoader;
import app.ad.slot.InterstitialAdSlot;
import app.infra.ParamStore;

public class InterstitialAd implements InterstitialAdApi {

    /**
     * Fully qualified to tell it apart from ad.core.InterstitialAdApi, which this class
     * implements; it is public and non-final, so outside code can reach or replace it.
     */
    public ad.platform.api.InterstitialAdApi api;

    public InterstitialAd(Activity activity, ParamStore builtUpParams) {
        AdProvider provider = AdProviderLoader.getProvider(activity);
        api = provider.createInterstitialAdApi(activity, builtUpParams, this);
    }

    public interface InterstitialBuilder {

        InterstitialBuilder setListener(InterstitialAdSlot listener);

        InterstitialLoadConfig build();
    }

    public interface InterstitialLoadConfig extends LoadAdConfig {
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

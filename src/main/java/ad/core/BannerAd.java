/*
 * Banner ad that is itself a RelativeLayout, so it can be placed in a view hierarchy while a
 * platform BannerAdApi does the work; each Ad method forwards to that api.
 */
package ad.core;

import ad.manager.AdProvider;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.RelativeLayout;

import ad.manager.AdProviderLoader;
import ad.platform.api.BannerAdApi;
import app.ad.slot.BannerSlot;
import app.infra.ParamStore;

/**
 * Lint is silenced because the only constructor takes an Activity and params, so this view cannot
 * be inflated from layout XML and must be built in code.
 */
@SuppressLint("ViewConstructor")
public class BannerAd extends RelativeLayout implements Ad {

    public final BannerAdApi api;

    public BannerAd(Activity activity, ParamStore builtUpParams) {
        super(activity);
        AdProvider adProvider = AdProviderLoader.getProvider(activity);
        api = adProvider.createBannerAdApi(activity, builtUpParams, this);
    }

    public interface BannerAdBuilder {

        BannerAdBuilder setListener(BannerSlot listener);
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

/*
 * Floating-icon ad wrapper: the constructor asks the provider from AdProviderLoader for a platform
 * FloatIconAdApi, passing the params and this instance, and every method, including show, hide and
 * isShow, then forwards to it.
 */
package ad.core;

import ad.manager.AdProvider;
import android.app.Activity;

import androidx.annotation.Nullable;

import ad.manager.AdProviderLoader;
import app.ad.slot.FloatIconSlot;
import app.infra.ParamStore;

public class FloatIconAd implements FloatIconAdApi {

    /**
     * Fully qualified because ad.core.FloatIconAdApi, which this class implements, has the same
     * simple name.
     */
    public final ad.platform.api.FloatIconAdApi api;

    public FloatIconAd(Activity activity, ParamStore builtUpParams) {
        // getProvider is called on every construction; no provider is kept in this class.
        AdProvider adProvider = AdProviderLoader.getProvider(activity);
        api = adProvider.createFloatIconAdApi(activity, builtUpParams, this);
    }

    public interface FloatIconBuilder {

        FloatIconBuilder setListener(FloatIconSlot listener);

        FloatIconLoadConfig build();
    }

    public interface FloatIconLoadConfig extends LoadAdConfig {
    }

    @Override
    public void show() {
        api.show();
    }

    @Override
    public void hide() {
        api.hide();
    }

    @Override
    public void destroy() {
        api.destroy();
    }

    @Override
    @Nullable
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
    public boolean isShow() {
        return api.isShow();
    }

    @Override
    public void loadAd() {
        api.loadAd();
    }
}

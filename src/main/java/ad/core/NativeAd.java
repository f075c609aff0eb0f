/*
 * Native ad wrapper: the constructor obtains an AdProvider from AdProviderLoader and asks it for a
 * platform NativeAdApi built from adRequest and this instance; show, hide, isShow and the Ad
 * methods all forward to that api.
 */
package ad.core;

import ad.manager.AdProvider;
import android.app.Activity;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;

import ad.manager.AdProviderLoader;
import app.ad.slot.NativeAdSlot;
import app.infra.ParamStore;

public class NativeAd implements NativeAdApi {

    /**
     * Fully qualified because ad.core.NativeAdApi, which this class implements, shares the simple
     * name.
     */
    public ad.platform.api.NativeAdApi api;

    public NativeAd(Activity activity, ParamStore adRequest) {
        AdProvider provider = AdProviderLoader.getProvider(activity);
        api = provider.createNativeAdApi(activity, adRequest, this);
    }

    public interface NativeAdBuilder {

        NativeAdBuilder setListener(NativeAdSlot listener);

        NativeAdBuilder setLayoutParams(FrameLayout.LayoutParams layoutParams);

        /**
         * IntRange limits the argument to 0 or 1 for lint only; nothing here rejects other values
         * at run time.
         */
        NativeAdBuilder setVideoMode(@IntRange(from = 0, to = 1) int videoMode);

        NativeLoadConfig build();

    }

    public interface NativeLoadConfig extends LoadAdConfig {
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

/*
 * Adapts a vivo banner to the ad framework. loadAd installs a BannerAdListener, lets BannerCreator
 * replace any previous platform ad, sets the loading flag and starts the load. Each platform
 * callback then reaches the ad through the listener's reference and runs a handler that updates
 * the flags and the stored view, notifies the slot listener and logs an event.
 */
package app.ads.vivo.banner;

import ad.core.BannerAd;
import ad.platform.api.BannerAdApi;
import app.ad.builder.BannerAdBuilder;
import app.ad.slot.AdReference;
import app.ad.slot.BannerSlot;
import app.infra.Optional;
import app.infra.ParamStore;
import app.infra.TaskScheduler;
import app.ads.vivo.VivoBaseAd;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * vivo banner adapter; the views are placed in obvavoAd and the platform ad is held in platformAds.
 */
public class VivoBannerAd extends VivoBaseAd<BannerAd,
        BannerAdBuilder,
        UnifiedVivoBannerAd,
        UnifiedVivoBannerAdListener> implements BannerAdApi {

    /**
     * The view last delivered by onAdReady, or null after a clear.
     */
    public final Optional<View> container = new Optional<View>();

    public VivoBannerAd(@NonNull Activity activity, @NonNull ParamStore adRequest, @NonNull BannerAd ad) {
        super(activity, adRequest, ad, new BannerAdBuilder());
    }

    @Override
    public BannerAd.BannerAdBuilder getBannerConfig() {
        return this.loadConfig;
    }

    @Override
    public void destroyBannerAd() {
        // Only the views are cleared; unlike destroy, the platform ad and the flags stay.
        TaskScheduler.postToMain(new ClearBannerRunnable(this));
    }

    @Override
    public void destroy() {
        // The platform ad is destroyed and the views are cleared synchronously before the base
        // class resets the flags and references.
        UnifiedVivoBannerAd ad = this.platformAds.value;
        if (ad != null) {
            ad.destroy();
        }
        this.obvavoAd.removeAllViews();
        this.container.value = null;
        super.destroy();
    }

    @Override
    public void loadAd() {
        // A load already in flight is not restarted; every platform callback handler and destroy
        // clear this flag.
        if (this.loading.get()) {
            return;
        }

        // A new listener is made for each load and handed to BannerCreator as the platform
        // callback target.
        this.listeners.value = new BannerAdListener(this);
        new BannerCreator(this).accept(this.listeners.value);

        UnifiedVivoBannerAd banner = this.platformAds.value;

        // If no platform ad was created, loading stays false so a later call can retry.
        if (banner == null) {
            return;
        }

        // Set before loadAd is called, so a callback that arrives synchronously still clears it.
        this.loading.set(true);
        banner.loadAd();
    }

    public static class BannerAdListener
            extends AdReference<VivoBannerAd, BannerSlot>
            implements UnifiedVivoBannerAdListener {

        public BannerAdListener(@NonNull VivoBannerAd ad) {
            // The listener keeps the ad together with the slot from its loadConfig.
            super(ad, ad.loadConfig.slot);
        }


        @Override
        public void onAdReady(@NonNull View view) {
            Optional.of(adRef.get()).ifPresent(new AdLoadSuccessHandler(this, view));
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError error) {
            Optional.of(adRef.get()).ifPresent(new AdLoadFailedHandler(this, error));
        }

        @Override
        public void onAdClick() {
            Optional.of(adRef.get()).ifPresent(new AdClickHandler(this));
        }

        @Override
        public void onAdClose() {
            Optional.of(adRef.get()).ifPresent(AdCloseHandler.INSTANCE);
        }

        @Override
        public void onAdShow() {
            Optional.of(adRef.get()).ifPresent(ShowAdHandler.INSTANCE);
        }
    }
}

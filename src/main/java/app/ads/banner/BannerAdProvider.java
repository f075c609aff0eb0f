/*
 * Manages banner ads per Activity on top of BaseAdManager, where each Activity's state carries a
 * BannerHolder whose optional FrameLayout receives the banner. showBanner fills that container and
 * clearBanner empties and hides it. showNextBanner chains the two around selectAd, then starts
 * loads for the Activity's other banners. The nested listener forwards loads to the registered
 * BannerListeners and puts a closed banner back when none is visible.
 */
package app.ads.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.config.AdFactoryRegistry;
import app.ad.slot.BannerSlot;
import app.analytics.StatisticsProvider;
import app.infra.CollectionUtils;

import ad.core.Ad;
import ad.core.BannerAd;
import ad.filter.BaseAdManager;

public class BannerAdProvider extends BaseAdManager {

    @Override
    public Param createParam(Activity activity) {
        // Each Activity state gets a holder whose listener is bound to that Activity;
        // PreloadBannerConsumer later attaches it to banners it loads.
        return new BannerHolder(new BannerActivityListener(activity));
    }

    /**
     * Returns false only for a null banner; it returns true even when the holder has no container
     * and nothing is added.
     */
    public boolean showBanner(@NonNull Activity activity, @Nullable BannerAd banner) {
        if (banner == null) {

            return false;
        }

        FrameLayout.LayoutParams lp;
        //noinspection ConstantConditions
        if (banner.getLayoutParams() == null) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {

            // Existing params are cast, so they must be FrameLayout.LayoutParams or this throws
            // ClassCastException.
            lp = (FrameLayout.LayoutParams) banner.getLayoutParams();
        }

        BannerHolder holder = (BannerHolder) getOrCreateState(activity).param;
        holder.container.ifPresent(new AddBannerToLayout(banner, lp));

        return true;
    }

    /**
     * Clears and hides the container and notifies listeners; it starts no load.
     */
    public void clearBanner(Activity activity, boolean hasDelay) {
        BaseAdManager.ActivityState<BannerAd, BannerListener, BannerHolder>
                holder = this.getOrCreateState(activity);
        holder.param.container.ifPresent(new ClearBannerLayout(hasDelay, holder));
    }

    public boolean isBannerShown(@NonNull Activity activity) {
        // False when no container is set; otherwise View.isShown, which also needs every ancestor
        // visible.
        return (boolean) ((BannerHolder) getOrCreateState(activity).param).container.map(View::isShown).orElse(Boolean.FALSE);
    }

    public void showNextBanner(Activity activity) {
        BaseAdManager.ActivityState<BannerAd, BannerListener, BannerHolder> holder = getOrCreateState(activity);
        // Without a container there is nowhere to show a banner, so nothing is selected or loaded.
        final Object value = holder.param.container.value;
        if (value == null) {

            return;
        }
        final FrameLayout container = (FrameLayout) value;
        // Clearing first also tells the listeners of a close before the next banner is picked.
        clearBanner(activity, false);
        final BannerAd next = (BannerAd) this.selectAd(activity, null);
        // When selectAd returns null, showBanner fails and the container is hidden.
        if (!showBanner(activity, next)) {

            container.setVisibility(View.GONE);
        }

        // Starts loads for the Activity's banners that are not ready, skipping the one just shown.
        CollectionUtils.forEach(holder.ads.keySet(), new PreloadBannerConsumer(next, holder));
    }

    public static class BannerActivityListener implements BannerSlot {
        public final Activity activity;

        public BannerActivityListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            StatisticsProvider.getInstanceOrFallback().onEvent("c_banner");

            // Fans the loaded ad out to every BannerListener registered for this Activity.
            CollectionUtils.forEach(AdFactoryRegistry.getBannerAdFactory().getOrCreateState(activity).listeners, new ShowBannerConsumer(ad));
        }

        @Override
        public void onAdClicked(Ad ad) {
            StatisticsProvider.getInstanceOrFallback().onEvent("c_banner");
        }

        @Override
        public void onAdClosed(Ad ad) {
            // A close while a banner is still visible is ignored; otherwise a closed BannerAd is
            // shown again.
            if (AdFactoryRegistry.getBannerAdFactory().isBannerShown(this.activity)) {

                return;
            }

            if (ad instanceof BannerAd) {

                AdFactoryRegistry.getBannerAdFactory().showBanner(activity, (BannerAd) ad);
            }
        }
    }
}

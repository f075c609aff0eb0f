/*
 * Manages float icon ads per Activity on top of BaseAdManager, with each Activity state carrying a
 * FloatIconHolder. Once a configured delay since install has passed, loadFloatIcon shows the icon
 * that selectAd returns; if there is none, it marks the holder as loading and starts loads. The
 * nested listener then shows a loaded icon only while that flag is set. On VIVO, a shown icon is
 * also passed to cacheFloatIcon.
 */
package app.ads.floaticon;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.ad.config.AdConfigManager;
import app.ad.config.AdFactoryRegistry;
import app.core.CoreApplication;
import app.infra.CollectionUtils;
import app.infra.ConsumerAdapter;
import app.infra.Optional;
import app.infra.ProcessUtils;
import app.ad.slot.FloatIconSlot;

import ad.platform.AdPlatform;
import ad.core.Ad;
import ad.core.FloatIconAd;
import ad.filter.BaseAdManager;
import ad.filter.PlacementPair;

import java.util.ArrayList;
import java.util.List;

public class FloatIconProvider extends BaseAdManager {

    /**
     * Activity classes for which CreateFloatIconConsumer adds no icons.
     */
    public final List<Class<? extends Activity>> activityTypes = new ArrayList<>();

    @Override
    public Param createParam(Activity activity) {
        return new FloatIconHolder(new FloatIconActivityListener(activity));
    }

    public void closeFloatIcon(Activity activity) {
        // Hides every currently shown icon of the Activity; icons that are not shown are left
        // alone.
        CollectionUtils.forEach(getOrCreateState(activity).ads.keySet(), CloseShownFloatIcon.INSTANCE);
    }

    public void cacheFloatIcon(@NonNull final String placementId, @NonNull final FloatIconAd icon) {
        CloseOtherFloatIcon closeOther = new CloseOtherFloatIcon(icon);
        // The walk over activityCache runs under the provider's lock.
        synchronized (this) {
            PlacementPair pair = new PlacementPair(placementId, closeOther);
            CollectionUtils.forEach(this.activityCache.entrySet(), new ConsumerAdapter(pair));
        }
    }

    public void loadFloatIcon(Activity activity) {
        long delayMinutes = AdConfigManager.getInstance().getLongConfig("d_e_n_f_a_t", 0L);
        // A config value of -1 turns icons off. Otherwise the time since install must exceed the
        // minutes: 30 gives 30 × 60 × 1000 = 1,800,000 ms, and 0 lets any positive elapsed time
        // pass.
        boolean delayPassed = delayMinutes != -1L && System.currentTimeMillis() - ProcessUtils.getInstallTime() > delayMinutes * 60L * 1000L;

        if (delayPassed) {

            final FloatIconAd selected = (FloatIconAd) selectAd(activity, null);
            if (selected != null) {

                if (CoreApplication.getAdPlatform() == AdPlatform.VIVO) {
                    cacheFloatIcon(selected.getPlacementId(), selected);
                }

                // A ready icon is shown at once.
                selected.api.show();
            } else {
                //请求广告时标记正在加载
                ((FloatIconHolder) this.getOrCreateState(activity).param).loading.set(true);
                // The flag is set before the loads start so that FloatIconReadyPredicate lets the
                // loaded icon through.
                FloatIconHolder holder = (FloatIconHolder) getOrCreateState(activity).param;
                // 屏幕上所有广告实例都创建广告请求
                CollectionUtils.forEach(getOrCreateState(activity).ads.keySet(),
                        new LoadFloatIconConsumer(holder.listener));

            }

        }
    }

    public static class FloatIconActivityListener implements FloatIconSlot {

        public final Activity activity;

        public FloatIconActivityListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdLoaded(Ad ad) {

            final FloatIconHolder holder = (FloatIconHolder)
                    AdFactoryRegistry.getFloatIconAdFactory().getOrCreateState(activity).param;
            // Non-float ads, and loads that arrive while the holder is not loading, stop here; any
            // other ad is shown.
            Optional.of(ad).map(AsFloatIconAdFunction.INSTANCE).map(new FloatIconReadyPredicate(holder))
                    .ifPresent(new ShowFloatIconConsumer(holder, ad));
        }
    }
}

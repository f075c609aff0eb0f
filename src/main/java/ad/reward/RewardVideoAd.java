/*
 * Wraps the Vivo unified reward-video ad behind RewardVideoAdApi. loadAd creates a
 * RewardVideoListener, stores it in the base listeners holder, and gives it to a RewardLoader. The
 * SDK then reports events to that listener. For each event the listener looks up its referenced
 * RewardVideoAd and passes it to a small action object. show displays the SDK ad held in
 * platformAds.
 */
package ad.reward;

import app.ads.vivo.VivoBaseAd;
import app.infra.Optional;
import app.infra.ParamStore;
import ad.platform.api.RewardVideoAdApi;
import app.ad.builder.RewardAdBuilder;
import app.ad.slot.AdReference;
import app.ad.slot.RewardVideoSlot;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class RewardVideoAd extends VivoBaseAd<ad.core.RewardVideoAd, RewardAdBuilder, UnifiedVivoRewardVideoAd, RewardVideoAd.RewardVideoListener> implements RewardVideoAdApi {

    /**
     * This class never writes the flag itself; the listener's event actions change it.
     */
    public final AtomicBoolean playing = new AtomicBoolean(false);

    /**
     * The core reward ad becomes the base-class config source, and a fresh RewardAdBuilder is
     * paired with it.
     */
    public RewardVideoAd(@NonNull final Activity activity, @NonNull final ParamStore paramStore, @NonNull final ad.core.RewardVideoAd rewardVideoAd) {
        super(activity, paramStore, rewardVideoAd, new RewardAdBuilder());
    }

    @Override
    public ad.core.RewardVideoAd.RewardVideoBuilder getRewardVideoConfig() {
        // This returns the same loadConfig instance that each listener reads its slot from when it
        // is constructed.
        return loadConfig;
    }

    @Override
    public void show() {
        // Nothing is shown if platformAds holds no SDK ad or RewardActivityFilter maps it to
        // nothing. Otherwise the ad is shown on the activity captured at construction.
        platformAds.map(new RewardActivityFilter(this)).ifPresent(ad -> ((UnifiedVivoRewardVideoAd) ad).showAd(activity));
    }

    @Override
    public void loadAd() {
        // A call made while the loading flag is set is ignored, so an in-flight load is not
        // replaced by a second listener.
        if (!loading.get()) {
            // The listener is stored before the loader receives it, so the base class and the
            // loader refer to the same instance.
            listeners.value = new RewardVideoListener(this);
            new RewardLoader(this)
                    .accept(listeners.value);
        }
    }

    /**
     * Receives both the load callbacks and the media callbacks from the SDK. It reaches the owning
     * ad only through adRef, so every callback first wraps adRef.get() and runs its action only if
     * that Optional holds a value.
     */
    public static class RewardVideoListener extends AdReference<RewardVideoAd, RewardVideoSlot> implements UnifiedVivoRewardVideoAdListener, MediaListener {

        public RewardVideoListener(@NonNull final RewardVideoAd rewardVideoAd) {
            // The slot is read once here, from the owner's loadConfig at the time of construction.
            super(rewardVideoAd, rewardVideoAd.loadConfig.slot);
        }

        @Override
        public void onAdReady() {
            // A successful load is handled by RewardLoadSuccessAction, which is built around this
            // listener.
            Optional.of(adRef.get()).ifPresent(new RewardLoadSuccessAction(this));
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            // The SDK error object is passed to the failure action together with this listener.
            Optional.of(adRef.get()).ifPresent(new RewardLoadFailedAction(this, vivoAdError));
        }

        @Override
        public void onAdShow() {
        }

        @Override
        public void onVideoStart() {
            Optional.of(adRef.get()).ifPresent(new RewardShowAction(this));
        }

        @Override
        public void onVideoCompletion() {
        }

        @Override
        public void onVideoError(final VivoAdError vivoAdError) {
            // A playback error only clears the playing flag. No failure is reported to the caller
            // here.
            Optional.of(adRef.get()).ifPresent(RewardVideoErrorAction.instance);
        }

        @Override
        public void onVideoPlay() {
        }

        @Override
        public void onVideoPause() {
            // Pausing clears the playing flag.
            Optional.of(adRef.get()).ifPresent(RewardPauseAction.instance);
        }

        @Override
        public void onVideoCached() {
            // The cached action is a shared stateless instance, so no new object is created for
            // each callback.
            Optional.of(adRef.get()).ifPresent(RewardCachedAction.instance);
        }

        @Override
        public void onAdClick() {
            Optional.of(adRef.get()).ifPresent(new RewardClickAction(this));
        }

        @Override
        public void onAdClose() {
            Optional.of(adRef.get()).ifPresent(new RewardCloseAction(this));
        }

        @Override
        public void onRewardVerify() {
            Optional.of(adRef.get()).ifPresent(new RewardVerifyAction(this));
        }
    }

}

/*
 * Loads and shows an interstitial through the Vivo unified SDK, covering both plain and video
 * interstitials. loadAd makes a new VivoListener and passes it to InterstitialCreateConsumer. That
 * listener receives the SDK callbacks and hands each one to a consumer applied to the owning ad.
 * show pulls the SDK object out of platformAds through InterstitialContextFilter and calls showAd
 * or showVideoAd depending on getAdType. show has no effect until platformAds yields an ad, so
 * loadAd must come first.
 */
package app.ad.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import ad.core.AdType;
import ad.core.InterstitialAd;
import ad.platform.api.InterstitialAdApi;
import app.ad.builder.InterstitialAdBuilder;
import app.ad.slot.AdReference;
import app.ad.slot.InterstitialAdSlot;
import app.ads.vivo.VivoBaseAd;
import app.infra.Optional;
import app.infra.ParamStore;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 插屏广告实现类。
 * <p>
 * 该类继承自VivoBaseAd，针对插屏广告（包括图文和视频插屏），
 * 负责广告的加载和展示。
 */
public class VivoInterstitialAd
        extends VivoBaseAd<InterstitialAd, InterstitialAdBuilder, UnifiedVivoInterstitialAd, VivoInterstitialAd.VivoListener>
        implements InterstitialAdApi {

    /**
     * Set while the ad is on screen: from its show or video start to its close, pause or video
     * error.
     */
    public final AtomicBoolean showing = new AtomicBoolean(false);

    /**
     * 构造方法，初始化插屏广告。
     *
     * @param activity 当前上下文Activity
     * @param store 参数存储
     * @param adRequest 插屏广告请求构建参数
     */
    public VivoInterstitialAd(@NonNull Activity activity,
                              @NonNull ParamStore store,
                              @NonNull InterstitialAd adRequest) {
        // Passes a new InterstitialAdBuilder to the base class, whose inherited state (loadConfig,
        // platformAds, listeners, loading) the rest of this class reads.
        super(activity, store, adRequest, new InterstitialAdBuilder());
    }

    /**
     * 获取插屏广告的具体配置。
     *
     * @return 插屏广告构建器
     */
    @Override
    public InterstitialAd.InterstitialBuilder getInterstitialConfig() {
        return loadConfig;
    }

    /**
     * 显示已加载的插屏广告。
     */
    @Override
    public void show() {
        // A null mapped value means no ad is available, and show then returns without calling the
        // SDK.
        Object value = platformAds.map(new InterstitialContextFilter(this)).value;
        if (value != null) {
            UnifiedVivoInterstitialAd interstitialAd = (UnifiedVivoInterstitialAd) value;
            // 按广告类型区分图文插屏与视频插屏
            AdType adType = getAdType();
            // INTERSTITIAL_AD calls showAd, INTERSTITIAL_VIDEO_AD calls showVideoAd with the
            // activity, and any other type shows nothing.
            if (adType != AdType.INTERSTITIAL_AD) {
                if (adType == AdType.INTERSTITIAL_VIDEO_AD) {
                    interstitialAd.showVideoAd(this.activity);
                }
            } else {
                interstitialAd.showAd();
            }
        }
    }

    @NonNull
    @Override
    public AdType getAdType() {
        // Falls back to INTERSTITIAL_AD when the request has no adType, and that default then
        // decides the branch in show.
        return adRequest.get("adType", AdType.INTERSTITIAL_AD);
    }

    /**
     * 加载插屏广告。
     */
    @Override
    public void loadAd() {
        // Returns while a load is in progress, before a new listener can replace the one that load
        // is using.
        if (loading.get()) return;
        // Each load replaces the stored listener with a fresh one tied to this ad, and that same
        // instance is given to the create consumer.
        listeners.value = new VivoListener(this);
        new InterstitialCreateConsumer(this).accept(listeners.value);
    }

    /**
     * 插屏广告监听实现类。
     */
    public static class VivoListener extends AdReference<VivoInterstitialAd, InterstitialAdSlot>
            implements UnifiedVivoInterstitialAdListener, MediaListener {

        /**
         * 构造方法，关联广告及其回调。
         * @param ad 插屏广告实例
         */
        public VivoListener(@NonNull VivoInterstitialAd ad) {
            super(ad, ad.loadConfig.slot);
        }

        /**
         * Every callback resolves the owning ad through adRef and drops the event when none is
         * found; a cached video is reported as ready.
         */
        @Override
        public void onVideoCached() {
            Object owner = Optional.of(adRef.get()).value;
            if (owner != null) {
                InterstitialReadyConsumer.INSTANCE.accept(owner);
            }
        }

        /**
         * The aBoolean argument is ignored, so load success is reported whatever its value.
         */
        @Override
        public void onAdReady(boolean aBoolean) {
            Object owner = Optional.of(adRef.get()).value;
            if (owner != null) {
                new InterstitialLoadSuccessConsumer(this).accept(owner);
            }
        }

        /**
         * The show, click, close and failure consumers receive this listener, while the ready,
         * visible, hide and hidden consumers are shared INSTANCE objects that take only the owner.
         */
        @Override
        public void onAdShow() {
            Object owner = Optional.of(adRef.get()).value;
            if (owner != null) {
                new InterstitialShowConsumer(this).accept(owner);
            }
        }

        /**
         * Video start maps to visible and pause maps to hide, so a paused video counts as off
         * screen.
         */
        @Override
        public void onVideoStart() {
            Object owner = Optional.of(adRef.get()).value;
            if (owner != null) {
                InterstitialVisibleConsumer.INSTANCE.accept(owner);
            }
        }

        @Override
        public void onVideoPause() {
            Object owner = Optional.of(adRef.get()).value;
            if (owner != null) {
                InterstitialHideConsumer.INSTANCE.accept(owner);
            }
        }

        /**
         * Play and completion do nothing; video progress reaches consumers only through cached,
         * start, pause and error.
         */
        @Override
        public void onVideoPlay() {}

        @Override
        public void onVideoCompletion() {}

        /**
         * A video error is reported as hidden rather than as a failure, and vivoAdError is
         * dropped.
         */
        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Object owner = Optional.of(adRef.get()).value;
            if (owner != null) {
                InterstitialHiddenConsumer.INSTANCE.accept(owner);
            }
        }

        @Override
        public void onAdClick() {
            Object owner = Optional.of(adRef.get()).value;
            if (owner != null) {
                new InterstitialClickConsumer(this).accept(owner);
            }
        }

        @Override
        public void onAdClose() {
            Object owner = Optional.of(adRef.get()).value;
            if (owner != null) {
                new InterstitialCloseConsumer(this).accept(owner);
            }
        }

        /**
         * Only load failures pass the SDK error on, together with this listener.
         */
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Object owner = Optional.of(adRef.get()).value;
            if (owner != null) {
                new InterstitialLoadFailedConsumer(this, vivoAdError).accept(owner);
            }
        }
    }

}

/*
 * Base for vivo native express ads. It creates the platform ad with the wrapper's registered
 * listener, and when a view arrives it ends loading, marks the ad loaded, keeps the view in
 * nativeViewHolder and becomes the view's media listener. Readiness needs both the base check and
 * a held view. The show and media callbacks are empty hooks, and overrides of onAdReady must call
 * through.
 */
package app.ad.nativeexpress;

import app.ads.vivo.VivoBaseAd;
import app.infra.Optional;
import app.infra.ParamStore;
import ad.core.Ad;

import android.app.Activity;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public abstract class NativeExpressAdBase<ObvavoAd extends Ad, ObvavoAdConf extends Ad.LoadAdConfig>
        extends VivoBaseAd<ObvavoAd, ObvavoAdConf, UnifiedVivoNativeExpressAd, NativeExpressAdBase<ObvavoAd, ObvavoAdConf>>
        implements UnifiedVivoNativeExpressAdListener, MediaListener {

    /**
     * Holds the view from the last onAdReady; it is empty before the first delivery and can be
     * cleared by subclasses.
     */
    public Optional<VivoNativeExpressView> nativeViewHolder = new Optional<>();

    public NativeExpressAdBase(@NonNull Activity activity, @NonNull ParamStore provider, @NonNull ObvavoAd ad, @NonNull ObvavoAdConf loadConfig) {
        super(activity, provider, ad, loadConfig);
    }

    public void loadNativeAd(AdParams params) {
        // Skipped while a load is in flight, so a second call cannot replace the platform ad
        // mid-load.
        if (!loading.get()) {
            // Passes the registered listener; VivoBannerAd sets this to itself.
            platformAds.value = new UnifiedVivoNativeExpressAd(activity, params, listeners.orElse(null));
            LoadCallback load = new LoadCallback(NativeExpressAdBase.this);
			if (platformAds.value != null) {
				load.accept(platformAds.value);
			}
        }
    }

    @Override
    public boolean isReady() {
        // The result stays false until a view has been delivered, even when the base check passes.
        return super.isReady() && nativeViewHolder.isPresent();
    }

    @CallSuper
    @Override
    public void onAdReady(VivoNativeExpressView value) {
        // Loading ends and loaded turns true even when the delivered view is null.
        loading.set(false);
        loaded = true;
        nativeViewHolder.value = value;
        if (value != null) {
            value.setMediaListener(this);
        }
    }

    @CallSuper
    @Override
    public void onAdShow(VivoNativeExpressView value) {
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onVideoCompletion() {
    }

    @Override
    public void onVideoError(VivoAdError vivoAdError) {
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoPlay() {
    }

    @Override
    public void onVideoStart() {
    }
}

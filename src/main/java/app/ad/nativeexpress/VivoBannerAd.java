/*
 * Banner ad built on the native express base. loadAd requests a platform banner. When the ad is
 * ready, onAdReady reports not-ready, places the view in the host Ad at once if the host is
 * attached, or otherwise defers placement to a BannerAttachListener. Click, close and failure
 * callbacks reset the flags and notify the config slot; click and close also tear the banner down
 * through destroyBannerAd.
 */
package app.ad.nativeexpress;

import app.infra.ParamStore;
import ad.core.BannerAd;
import ad.platform.api.BannerAdApi;
import app.ad.builder.BannerAdBuilder;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class VivoBannerAd extends NativeExpressAdBase<BannerAd, BannerAdBuilder> implements BannerAdApi {

    public VivoBannerAd(@NonNull Activity activity,@NonNull ParamStore provider, @NonNull BannerAd bannerAd) {
        super(activity, provider, bannerAd, new BannerAdBuilder());
        // Registers this object as the listener that loadNativeAd passes to the platform ad.
        listeners.value = this;
    }

    @Override
    public BannerAd.BannerAdBuilder getBannerConfig() {
        return loadConfig;
    }

	@Override
	public void destroyBannerAd() {
		// Pauses the view and drops it from the holder, so isReady reports false after destroy.
		if (nativeViewHolder.value != null) {
			nativeViewHolder.value.pause();

		}
		nativeViewHolder.value = null;
		obvavoAd.removeAllViews();

		// The slot, if any, is told only after the view has been removed from the host.
		loadConfig.slot.ifPresent(new BannerDestroyCallback(this));
	}

    @Override
    public void loadAd() {
        AdParams params = new AdParams.Builder(getPlacementId()).setVideoPolicy(2).setNativeExpressHegiht(123).build();
        loadNativeAd(params);
    }

    @Override
    public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
        loaded = false;
        loadConfig.slot.ifPresent(new BannerClickCallback(this));
        // Teardown waits one second after the click and is posted on the clicked view.
        vivoNativeExpressView.postDelayed(this::destroyBannerAd, 1000L);
    }

    @Override
    public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
        loaded = false;
        destroyBannerAd();
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        // Clearing loading lets loadNativeAd start a new request.
        loading.set(false);
        loaded = false;
        loadConfig.slot.ifPresent(new LoadFailedCallback(this, vivoAdError));
    }

    @Override
    public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
        super.onAdReady(vivoNativeExpressView);
        loadConfig.slot.ifPresent(new BannerReadyCallback(this));
        // The not-ready path covers a failing base check or an empty nativeViewHolder.
        if (!this.isReady()) {
            loadConfig.slot.ifPresent(new BannerNotReadyCallback(this));
        } else if (obvavoAd.isAttachedToWindow()) {
            obvavoAd.removeAllViews();
            VivoNativeExpressView nativeExpressView = nativeViewHolder.value;
            if (nativeExpressView != null) {
                nativeExpressView.resume();

                ViewParent parentView = nativeExpressView.getParent();
                if (parentView instanceof ViewGroup) {
                    ((ViewGroup) parentView).removeView(nativeExpressView);
                }
                ViewGroup.LayoutParams bannerLayoutParams = new ViewGroup.LayoutParams(-1, -2);
                // Uses the same sizing as BannerAttachListener: a 1600-pixel display, for example,
                // gives 248 pixels.
                bannerLayoutParams.height = (int) ((float) activity.getWindowManager().getDefaultDisplay().getHeight() * 0.155F);
                obvavoAd.addView(nativeExpressView, bannerLayoutParams);
                loaded = false;
            }
        } else {
            obvavoAd.addOnAttachStateChangeListener(new BannerAttachListener(this));
        }
    }
}

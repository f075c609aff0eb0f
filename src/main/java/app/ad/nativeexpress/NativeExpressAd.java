/*
 * Shows a native express ad inline, in a FrameLayout container added to the activity's layout.
 * loadAd creates and attaches the container, hides it and requests an ad. This object is its own
 * SDK listener, so ready, click, close and failure events arrive here and reach the slot's
 * listener through small callback consumers. show positions the container and adds the ad view,
 * and hide pauses the view and empties the container, so show must re-add it afterwards.
 */
package app.ad.nativeexpress;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import ad.core.NativeAd;
import ad.platform.api.NativeAdApi;
import app.ad.builder.NativeAdBuilder;
import app.infra.Optional;
import app.infra.ParamStore;

import java.util.NoSuchElementException;

public class NativeExpressAd extends NativeExpressAdBase<NativeAd, NativeAdBuilder>
        implements NativeAdApi, UnifiedVivoNativeExpressAdListener, MediaListener {

    /**
     * Empty until the first loadAd creates the FrameLayout; show and hide leave the layout
     * untouched while it is empty.
     */
    public Optional<FrameLayout> container = new Optional<>();

    /**
     * 构造方法，负责广告对象及相关状态的初始化。
     *
     * @param activity 当前活动上下文
     * @param store 参数存储对象
     * @param adRequest 广告实体对象
     */
    public NativeExpressAd(@NonNull Activity activity, @NonNull ParamStore store, NativeAd adRequest) {
        super(activity, store, adRequest, new NativeAdBuilder());
        listeners.value = this;
    }

    @Override
    public NativeAd.NativeAdBuilder getNativeConfig() {
        return loadConfig;
    }

    @Override
    public void hide() {
        VivoNativeExpressView nv = nativeViewHolder.value;
        if (nv != null) {
            nv.pause();
        }
        FrameLayout fl = container.value;
        if (fl != null) {
            fl.removeAllViews();
            fl.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // Not ready and already showing each notify the slot and stop; a missing container
        // notifies but falls through, and the null checks below then skip the layout.
        if (!isReady()) {
            loadConfig.slot.ifPresent(new NativeNotReadyCallback(this));
            return;
        }
        if (isShow()) {
            loadConfig.slot.ifPresent(new ShowingCallback(this));
            return;
        }
        if (container.value == null) {
            loadConfig.slot.ifPresent(new NoContainerCallback(this));
        }
        FrameLayout fl = container.value;
        if (fl != null) {
            fl.removeAllViews();
            FrameLayout.LayoutParams fr = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            // The top margin is a fraction of screen height, e.g. 2000 px × 0.1 = 200 px, unless
            // explicit layout params supply their own margin.
            float height = activity.getWindowManager().getDefaultDisplay().getHeight();
            fr.topMargin = (int) (height * loadConfig.topMarginPct);
            if (loadConfig.layoutParams != null) {
                fr.topMargin = loadConfig.layoutParams.topMargin;
            }
            fl.setLayoutParams(fr);
        }
        FrameLayout target = container.value;
        if (target != null) {
            VivoNativeExpressView nv = nativeViewHolder.value;
            if (nv != null) {
                nv.resume();
                // MATCH_PARENT both ways fills the container; loaded is cleared only once a view
                // was actually added.
                target.addView(nv, new FrameLayout.LayoutParams(-1, -1));
                target.setVisibility(View.VISIBLE);
                this.loaded = false;
            }
        }
    }

    @Override
    public boolean isShow() {
        // Showing means the container exists and is visible along with all its ancestors; after
        // loadAd sets it GONE it reads as not showing.
        if (container.isPresent()) {
            FrameLayout fl = container.value;
            if (fl == null) {
                throw new NoSuchElementException("No value present");
            }
            if (fl.isShown()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void loadAd() {
        // 加入布局
        if (container.value == null) container.value = new FrameLayout(activity);
        // The attach function returns the same container, which stays GONE until show makes it
        // visible.
        Object attached = container.map(new ContainerAttachFunction(this)).value;
        if (attached != null) {
            ((FrameLayout) attached).setVisibility(View.GONE);
        }
        // 广告配置
        AdParams adParams = new AdParams.Builder(getPlacementId())
                .setVideoPolicy(2)
                .build();
        loadNativeAd(adParams);
    }

    @Override
    public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
        this.loaded = false;
        loadConfig.slot.ifPresent(new NativeClickCallback(this));
        // hide runs 1000 ms after a click, posted on the ad view.
        vivoNativeExpressView.postDelayed(this::hide, 1000L);
    }

    @Override
    public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
        this.loaded = false;
        // Close does not hide the container here; it only clears loaded and runs the close
        // callback's loaders.
        loadConfig.slot.ifPresent(new NativeCloseCallback(this));
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        // Resetting loading matters because LoadCallback sets it before each SDK load.
        loading.set(false);
        this.loaded = false;
        loadConfig.slot.ifPresent(new ErrorCallback(this, vivoAdError));
    }

    @Override
    public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
        super.onAdReady(vivoNativeExpressView);
        loadConfig.slot.ifPresent(new NativeReadyCallback(this));
    }
}

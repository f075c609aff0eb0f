/*
 * Defers placing a loaded banner view until the host Ad view is attached to a window. On attach,
 * it unregisters itself, empties the host, detaches the native express view from any old parent,
 * and adds that view to the host at a fixed share of the screen height. VivoBannerAd registers
 * this listener when the ad becomes ready before the host is attached.
 */
package app.ad.nativeexpress;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class BannerAttachListener implements View.OnAttachStateChangeListener {

    public final VivoBannerAd owner;

    public BannerAttachListener(VivoBannerAd bannerAd) {
        this.owner = bannerAd;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        try {
            // Unregistering first makes each registration act only on its first attach.
            owner.obvavoAd.removeOnAttachStateChangeListener(BannerAttachListener.this);
            owner.obvavoAd.removeAllViews();

            VivoNativeExpressView nativeExpressView = owner.nativeViewHolder.value;
            if (nativeExpressView != null) {
                nativeExpressView.resume();
                ViewParent parentView = nativeExpressView.getParent();
                // A view can have only one parent, so it is removed from the old one before being
                // added here.
                if (parentView instanceof ViewGroup) {
                    ((ViewGroup) parentView).removeView(nativeExpressView);
                }
                ViewGroup.LayoutParams bannerLayoutParams = new ViewGroup.LayoutParams(-1, -2);
                // The height is 15.5% of the display height; a 2000-pixel display, for example,
                // gives 310 pixels.
                bannerLayoutParams.height = (int) ((float)owner.activity.getWindowManager().getDefaultDisplay().getHeight() * 0.155F);
                owner.obvavoAd.addView(nativeExpressView, bannerLayoutParams);
                // Once its view is on screen, the ad is no longer counted as loaded.
                owner.loaded = false;
            }
        } catch (Throwable e) {
            // ignored
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}

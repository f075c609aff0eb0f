// Stand-in for the vivo ad service (the service is not rebuilt here): a float icon, a small coloured view put over the
// activity when shown and taken away when destroyed.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdRequest;

/**
 * Any non-empty placement id loads without a server. The icon shown is a fixed 120-pixel view with
 * no close control, so onAdClose never fires, unlike the real icon, which the user can close.
 */
public class UnifiedVivoFloatIconAd {
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private boolean ready;
    private View iconView;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdRequest.answer("float icon", params, () -> {
            ready = true;
            listener.onAdReady();
        }, listener::onAdFailed);
    }

    public void showAd(Activity activity) {
        if (!ready || iconView != null) {
            return;
        }
        iconView = new View(activity);
        iconView.setBackgroundColor(Color.rgb(156, 39, 176));
        iconView.setContentDescription("float icon ad " + params.positionId);
        iconView.setOnClickListener(v -> listener.onAdClick());
        ((ViewGroup) activity.findViewById(android.R.id.content))
                .addView(iconView, new FrameLayout.LayoutParams(120, 120));
        AdRequest.MAIN.post(listener::onAdShow);
    }

    public void destroy() {
        ready = false;
        if (iconView != null && iconView.getParent() instanceof ViewGroup) {
            ((ViewGroup) iconView.getParent()).removeView(iconView);
        }
        iconView = null;
    }
}

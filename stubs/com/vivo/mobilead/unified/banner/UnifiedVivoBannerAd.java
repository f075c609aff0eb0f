// Stand-in for the vivo ad service (the service is not rebuilt here): a banner whose view is a plain coloured view; it
// reports its show when the view is put on the screen.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdRequest;

/**
 * No server is reached, so any non-empty placement id gets a plain view. onAdClose is never called
 * here, unlike the real banner, which has a close button.
 */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private View adView;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdRequest.answer("banner", params, () -> {
            adView = new View(activity);
            adView.setBackgroundColor(Color.rgb(255, 193, 7));
            adView.setMinimumHeight(150);
            adView.setContentDescription("banner ad " + params.positionId);
            adView.setOnClickListener(v -> listener.onAdClick());
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onAdShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            listener.onAdReady(adView);
        }, listener::onAdFailed);
    }

    public void destroy() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }
}

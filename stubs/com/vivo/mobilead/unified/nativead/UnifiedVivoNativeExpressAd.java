// Stand-in for the vivo ad service (the service is not rebuilt here): a template native ad whose view reports its show
// when it is put on the screen, and its click when tapped.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdRequest;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdRequest.answer("native express", params, () -> {
            VivoNativeExpressView view = new VivoNativeExpressView(activity);
            view.setContentDescription("native express ad " + params.positionId);
            view.setOnClickListener(v -> listener.onAdClick(view));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onAdShow(view);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            listener.onAdReady(view);
        }, listener::onAdFailed);
    }
}

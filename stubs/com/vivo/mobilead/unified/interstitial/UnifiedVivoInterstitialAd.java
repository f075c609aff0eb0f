// Stand-in for the vivo ad service (the service is not rebuilt here): an interstitial (image or video) that is ready
// after its load, reports its show when shown, and then its close.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdRequest;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Nothing is displayed here. Each show queues onAdShow, then onVideoStart and onVideoCompletion
 * for video, then onAdClose at once on the main looper. The real ad closes only when the user
 * dismisses it, and onAdClick never fires here.
 */
public class UnifiedVivoInterstitialAd {
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;
    private boolean ready;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        AdRequest.answer("interstitial", params, () -> {
            ready = true;
            listener.onAdReady(false);
        }, listener::onAdFailed);
    }

    public void loadVideoAd() {
        AdRequest.answer("video interstitial", params, () -> {
            ready = true;
            listener.onAdReady(true);
            if (mediaListener != null) {
                mediaListener.onVideoCached();
            }
        }, listener::onAdFailed);
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        AdRequest.MAIN.post(listener::onAdShow);
        AdRequest.MAIN.post(listener::onAdClose);
    }

    public void showVideoAd(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        AdRequest.MAIN.post(listener::onAdShow);
        if (mediaListener != null) {
            AdRequest.MAIN.post(mediaListener::onVideoStart);
            AdRequest.MAIN.post(mediaListener::onVideoCompletion);
        }
        AdRequest.MAIN.post(listener::onAdClose);
    }
}

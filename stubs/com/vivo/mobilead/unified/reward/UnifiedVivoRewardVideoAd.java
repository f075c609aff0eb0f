// Stand-in for the vivo ad service (the service is not rebuilt here): a reward video whose video is cached and
// ready after its load; shown, it plays to the end, grants the reward and closes.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdRequest;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;
    private boolean ready;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        AdRequest.answer("reward video", params, () -> {
            ready = true;
            if (mediaListener != null) {
                mediaListener.onVideoCached();
            }
            listener.onAdReady();
        }, listener::onAdFailed);
    }

    public void showAd(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        AdRequest.MAIN.post(listener::onAdShow);
        if (mediaListener != null) {
            AdRequest.MAIN.post(mediaListener::onVideoStart);
            AdRequest.MAIN.post(mediaListener::onVideoCompletion);
        }
        AdRequest.MAIN.post(listener::onRewardVerify);
        AdRequest.MAIN.post(listener::onAdClose);
    }
}

// Stand-in for the vivo ad service (the service is not rebuilt here).
package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoInterstitialAdListener {
    /** The ad is ready; video is true for a video interstitial. */
    void onAdReady(boolean video);

    void onAdFailed(VivoAdError error);

    void onAdClick();

    void onAdShow();

    void onAdClose();
}

package ad.platform.api;

import ad.sdk.core.IFullScreenAd;
import ad.core.InterstitialAd;

/**
 * Interstitials share the full-screen contract with reward video and add their own builder config.
 */
public interface InterstitialAdApi extends IFullScreenAd {
    InterstitialAd.InterstitialBuilder getInterstitialConfig();
}

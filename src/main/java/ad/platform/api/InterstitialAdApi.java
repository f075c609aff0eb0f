/*
 * Platform interstitial ad that also exposes its interstitial builder config.
 */
package ad.platform.api;

import ad.core.InterstitialAd;

public interface InterstitialAdApi extends ad.core.InterstitialAdApi {
    InterstitialAd.InterstitialBuilder getInterstitialConfig();
}

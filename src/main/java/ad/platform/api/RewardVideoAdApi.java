/*
 * Rewarded video API built on the core interstitial API, exposing its builder.
 */
package ad.platform.api;

import ad.core.RewardVideoAd;

public interface RewardVideoAdApi extends ad.core.InterstitialAdApi {
    RewardVideoAd.RewardVideoBuilder getRewardVideoConfig();
}

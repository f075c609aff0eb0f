/*
 * Platform banner ad exposing its builder config and a destroy call.
 */
package ad.platform.api;

import ad.core.Ad;
import ad.core.BannerAd;

public interface BannerAdApi extends Ad {
    BannerAd.BannerAdBuilder getBannerConfig();

    void destroyBannerAd();
}

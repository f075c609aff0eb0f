/*
 * Platform splash ad exposing its builder and a load call taking Ad.LoadAdConfig.
 */
package ad.platform.api;

import ad.core.Ad;
import ad.core.SplashAd;

public interface SplashAdApi extends Ad {
    SplashAd.SplashAdBuilder getSplashConfig();

    void loadAd(Ad.LoadAdConfig adConfig);
}

package ad.platform.api;

import ad.core.FloatIconAd;
import ad.sdk.core.IFloatIconAd;

/**
 * Float icon placements build on IFloatIconAd and expose their builder config.
 */
public interface FloatIconAdApi extends IFloatIconAd {
    FloatIconAd.FloatIconBuilder getFloatIconConfig();
}

package ad.platform.api;

import ad.core.FloatIconAd;

/**
 * Float icon placements build on IFloatIconAd and expose their builder config.
 */
public interface FloatIconAdApi extends ad.core.FloatIconAdApi {
    FloatIconAd.FloatIconBuilder getFloatIconConfig();
}

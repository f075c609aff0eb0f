package ad.platform.api;

import ad.core.FloatIconAd;

/**
 * Float icon placements build on ad.core.FloatIconAdApi and expose their builder config.
 */
public interface FloatIconAdApi extends ad.core.FloatIconAdApi {
    FloatIconAd.FloatIconBuilder getFloatIconConfig();
}

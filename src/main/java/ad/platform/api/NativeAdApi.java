package ad.platform.api;

import ad.core.NativeAd;

/**
 * Native placements build on ad.core.NativeAdApi and expose their builder config.
 */
public interface NativeAdApi extends ad.core.NativeAdApi {
    NativeAd.NativeAdBuilder getNativeConfig();
}

package ad.platform.api;

import ad.sdk.core.INativeAd;
import ad.core.NativeAd;

/**
 * Native placements build on INativeAd and expose their builder config.
 */
public interface NativeAdApi extends INativeAd {
    NativeAd.NativeAdBuilder getNativeConfig();
}

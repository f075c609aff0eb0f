package app.ad.slot;

import ad.core.Ad;

/**
 * The listener type for native builders.
 */
public interface NativeAdSlot {
  /**
   * Called with the ad that the user has clicked on.
   */
  void onAdClicked(Ad ad);
}

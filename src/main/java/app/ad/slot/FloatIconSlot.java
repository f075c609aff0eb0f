package app.ad.slot;

import ad.core.Ad;

/**
 * The listener type for float icon builders.
 */
public interface FloatIconSlot {
  /**
   * Called with the ad once a float icon has loaded.
   */
  void onAdLoaded(Ad ad);
}

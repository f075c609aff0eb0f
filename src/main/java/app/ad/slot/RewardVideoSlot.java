package app.ad.slot;

import ad.manager.AdError;
import ad.core.Ad;

/**
 * The listener type for reward video builders.
 */
public interface RewardVideoSlot {
  void onAdClicked(Ad ad);
  void onAdLoaded(Ad ad);
  /**
   * Receives the failing ad together with the error it failed with.
   */
  void onAdError(Ad ad, AdError adError);
}

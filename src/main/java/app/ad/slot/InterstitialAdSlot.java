package app.ad.slot;

import ad.manager.AdError;
import ad.core.Ad;

/**
 * The listener type for interstitial builders.
 */
public interface InterstitialAdSlot {
  void onAdClicked(Ad ad);
  void onAdClosed(Ad ad);
  /**
   * Receives the failing ad together with the error that describes it.
   */
  void onAdError(Ad ad, AdError adError);
}

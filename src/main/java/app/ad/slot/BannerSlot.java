package app.ad.slot;

import ad.core.Ad;

/**
 * The listener type for banner builders.
 */
public interface BannerSlot {
  void onAdLoaded(Ad ad);
  void onAdClosed(Ad ad);
  void onAdClicked(Ad ad);
}

package app.ad.slot;

import ad.manager.AdError;
import ad.core.Ad;

/**
 * The listener type for splash builders.
 */
public interface SplashSlot {
  void onSplashShown(Ad ad);
  void onSplashClosed(Ad ad, AdError adError);
}

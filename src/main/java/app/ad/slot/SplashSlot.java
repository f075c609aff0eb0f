package app.ad.slot;

import ad.manager.AdError;
import ad.core.Ad;

/**
 * The listener type for splash builders.
 */
public interface SplashSlot {
  void onSplashClicked(Ad ad);
  void onSplashFailed(Ad ad, AdError adError);
}

/*
 * Runnable that has each of the six registered ad providers clear the ads tied to one activity, so
 * the cleanup can be posted and run later as one step.
 */
package app.ad.config;

import android.app.Activity;

public final class ActivityAdCleaner implements Runnable {
  public final Activity activity;
  
  public ActivityAdCleaner(final Activity activity) {
    super();
    this.activity = activity;
  }
  
  @Override
  public final void run() {
    // Each getter throws UnregisteredFactoryException for a class that is not registered; the
    // registry constructor registers all six used here.
    AdFactoryRegistry.getBannerAdFactory().clearAds(activity);
    AdFactoryRegistry.getNativeAdFactory().clearAds(activity);
    AdFactoryRegistry.getRewardAdFactory().clearAds(activity);
    AdFactoryRegistry.getFloatIconAdFactory().clearAds(activity);
    AdFactoryRegistry.getSplashAdFactory().clearAds(activity);
    AdFactoryRegistry.getInterstitialAdFactory().clearAds(activity);
  }
}

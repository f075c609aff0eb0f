/*
 * Filter step for an interstitial show chain. It returns the platform ad unchanged while the
 * owner's activity is alive, and returns null otherwise. The owner is read through its AdHolder
 * type to reach activity.
 */
package app.ad.interstitial;

import ad.core.AdHolder;

import app.infra.callback.ValueFunction;

import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

public final class InterstitialContextFilter implements ValueFunction {
   public final VivoInterstitialAd owner;

   public InterstitialContextFilter(VivoInterstitialAd owner) {
      this.owner = owner;
   }

   // Drops the ad once its activity is finishing or destroyed.
   @Override
   public final Object apply(Object value) {
      AdHolder holder = this.owner;
      UnifiedVivoInterstitialAd vivoAd = (UnifiedVivoInterstitialAd)value;
      return holder.activity.isFinishing() || holder.activity.isDestroyed() ? null : vivoAd;
   }
}

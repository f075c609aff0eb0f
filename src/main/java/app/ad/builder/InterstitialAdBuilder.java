/*
 * Builder for interstitial ads that also serves as their load config; the listener from
 * setListener lives in the slot holder.
 */
package app.ad.builder;

import ad.core.InterstitialAd;
import app.ad.slot.InterstitialAdSlot;
import app.infra.Optional;

public class InterstitialAdBuilder implements InterstitialAd.InterstitialBuilder, InterstitialAd.InterstitialLoadConfig {
  public final Optional<InterstitialAdSlot> slot;
  
  public InterstitialAdBuilder() {
    super();
    slot = new Optional<>();
  }
  
  @Override
  public InterstitialAd.InterstitialBuilder setListener(InterstitialAdSlot slot) {
    this.slot.value = slot;
    return this;
  }
  
  @Override
  public InterstitialAd.InterstitialLoadConfig build() {
    // Returns this same object, because the builder is also the load config and so keeps the
    // listener set earlier.
    return this;
  }
}

/*
 * Builder for banner ads that also serves as their load config; setListener stores the listener in
 * the slot holder and returns this builder for chaining.
 */
package app.ad.builder;

import ad.core.Ad;
import ad.core.BannerAd;
import app.ad.slot.BannerSlot;
import app.infra.Optional;

public class BannerAdBuilder implements BannerAd.BannerAdBuilder, Ad.LoadAdConfig {
  public final Optional<BannerSlot> slot;
  
  public BannerAdBuilder() {
    super();
    slot = new Optional<>();
  }
  
  @Override
  public BannerAd.BannerAdBuilder setListener(BannerSlot slot) {
    this.slot.value = slot;
    return this;
  }
}

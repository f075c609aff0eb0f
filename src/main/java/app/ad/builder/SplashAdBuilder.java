/*
 * Builder for splash ads that doubles as their load config, keeping the splash listener in its
 * slot holder.
 */
package app.ad.builder;

import ad.core.SplashAd;
import app.ad.slot.SplashSlot;
import app.infra.Optional;

public class SplashAdBuilder implements SplashAd.SplashAdBuilder, SplashAd.SplashLoadConfig {
  public final Optional<SplashSlot> slot;
  
  public SplashAdBuilder() {
    super();
    slot = new Optional<>();
  }
  
  @Override
  public SplashAd.SplashAdBuilder setListener(SplashSlot slot) {
    this.slot.value = slot;
    return this;
  }
  
  @Override
  public SplashAd.SplashLoadConfig build() {
    return this;
  }
}

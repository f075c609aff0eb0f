/*
 * Builder that is also its own load config: setListener stores the slot in an Optional, and build
 * returns this same object.
 */
package app.ad.builder;

import ad.core.FloatIconAd;
import app.ad.slot.FloatIconSlot;
import app.infra.Optional;

public class FloatIconAdBuilder implements FloatIconAd.FloatIconBuilder, FloatIconAd.FloatIconLoadConfig {
  public final Optional<FloatIconSlot> slot;
  
  public FloatIconAdBuilder() {
    super();
    slot = new Optional<>();
  }
  
  @Override
  public FloatIconAd.FloatIconBuilder setListener(FloatIconSlot slot) {
    // A later call overwrites the earlier slot.
    this.slot.value = slot;
    return this;
  }
  
  @Override
  public FloatIconAd.FloatIconLoadConfig build() {
    return this;
  }
}

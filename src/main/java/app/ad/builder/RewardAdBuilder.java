/*
 * Builder for reward video ads that is also their load config; setListener fills the slot holder
 * and build() returns the same object.
 */
package app.ad.builder;

import ad.core.RewardVideoAd;
import app.ad.slot.RewardVideoSlot;
import app.infra.Optional;

public class RewardAdBuilder implements RewardVideoAd.RewardVideoBuilder, RewardVideoAd.RewardVideoLoadConfig {
  public final Optional<RewardVideoSlot> slot;
  
  public RewardAdBuilder() {
    super();
    slot = new Optional<>();
  }
  
  @Override
  public RewardVideoAd.RewardVideoBuilder setListener(RewardVideoSlot slot) {
    this.slot.value = slot;
    return this;
  }
  
  @Override
  public RewardVideoAd.RewardVideoLoadConfig build() {
    return this;
  }
}

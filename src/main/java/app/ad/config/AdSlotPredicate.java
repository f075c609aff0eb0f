/*
 * Accepts an AdChannelItem whose ad type string equals the name of the slot given at construction.
 */
package app.ad.config;

import ad.core.AdType;
import ad.manager.config.AdChannelItem;
import app.infra.CollectionUtils;

public final class AdSlotPredicate implements CollectionUtils.Predicate {
  public final AdType slot;
  
  public AdSlotPredicate(AdType adSlot) {
    super();
    this.slot = adSlot;
  }
  
  @Override
  public final boolean accept(Object t) {
    return slot.name.equals(((AdChannelItem) t).getAdType());
  }
}

/*
 * Returns a new list holding only the AdChannelItem entries whose ad type matches the slot.
 */
package app.ad.config;

import ad.core.AdType;
import ad.manager.config.AdChannelItem;
import app.infra.CollectionUtils;
import app.infra.callback.ValueFunction;

import java.util.ArrayList;
import java.util.List;

public final class ListFilterByAdSlot implements ValueFunction {
  public final AdType slot;
  
  public ListFilterByAdSlot(AdType adSlot) {
    super();
    this.slot = adSlot;
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public final Object apply(Object t) {
    // filter works on the list it is given, so copying first leaves the caller's list, and the
    // cached config, as it was.
    final List<AdChannelItem> list = new ArrayList<>((List<AdChannelItem>) t);
    CollectionUtils.filter(list, new AdSlotPredicate(slot));
    return list;
  }
}

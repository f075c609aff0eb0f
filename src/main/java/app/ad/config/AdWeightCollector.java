/*
 * Consumer that turns each AdWeightEntry it receives into an AdCount with the same type and
 * weight, and appends it to the caller-supplied list.
 */
package app.ad.config;

import ad.manager.AdCount;
import app.infra.CollectionUtils;

import java.util.List;

public final class AdWeightCollector implements CollectionUtils.Consumer {
  public final List list;
  
  public AdWeightCollector(List list) {
    super();
    this.list = list;
  }
  
  @Override
  @SuppressWarnings({"unchecked" , "rawtypes"})
  public final void accept(Object t) {
    final AdConfigManager.AdWeightEntry entry = (AdConfigManager.AdWeightEntry) t;
    list.add(new AdCount(AdConfigManager.AdWeightEntry.getType(entry) , AdConfigManager.AdWeightEntry.getWeight(entry)));
  }
}

/*
 * Returns a new list of the ConfigPair entries whose code equals the key.
 */
package app.ad.config;

import ad.manager.config.ConfigPair;
import app.infra.CollectionUtils;
import app.infra.callback.ValueFunction;

import java.util.ArrayList;
import java.util.List;

public final class ListFilterByKey implements ValueFunction {
  public final String key;
  
  public ListFilterByKey(String key) {
    super();
    this.key = key;
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public final Object apply(Object t) {
    // The copy lets the in-place filter run without changing the list passed in.
    final List<ConfigPair> list = new ArrayList<>((List<ConfigPair>) t);
    CollectionUtils.filter(list, new KeyMatchPredicate(key));
    return list;
  }
}

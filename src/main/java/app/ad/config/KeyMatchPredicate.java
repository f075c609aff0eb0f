/*
 * Accepts a ConfigPair whose code equals the key; the key must not be null, while a null code
 * simply does not match.
 */
package app.ad.config;

import ad.manager.config.ConfigPair;
import app.infra.CollectionUtils;

public final class KeyMatchPredicate implements CollectionUtils.Predicate {
  public final String key;
  
  public KeyMatchPredicate(String key) {
    super();
    this.key = key;
  }
  
  @Override
  public final boolean accept(Object t) {
    return key.equals(((ConfigPair) t).getCode());
  }
}

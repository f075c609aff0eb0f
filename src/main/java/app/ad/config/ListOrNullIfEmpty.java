/*
 * Turns an empty ConfigPair list into null, so getLongConfig uses the asset adControl list instead
 * of an empty stored one.
 */
package app.ad.config;

import ad.manager.config.ConfigPair;
import app.infra.callback.ValueFunction;

import java.util.List;

public final class ListOrNullIfEmpty implements ValueFunction {
  public static final ListOrNullIfEmpty INSTANCE = new ListOrNullIfEmpty();
  
  @SuppressWarnings("unchecked")
  @Override
  public final Object apply(final Object t) {
    final List<ConfigPair> list = (List<ConfigPair>) t;
    return list.size() <= 0 ? null : list;
  }
}

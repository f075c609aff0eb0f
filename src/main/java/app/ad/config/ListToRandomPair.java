/*
 * Picks one ConfigPair at random from a list already filtered to one key, so several entries with
 * the same code let that key yield different values across calls.
 */
package app.ad.config;

import androidx.annotation.Nullable;

import ad.manager.config.ConfigPair;
import app.infra.CollectionUtils;
import app.infra.callback.ValueFunction;

import java.util.List;

public final class ListToRandomPair implements ValueFunction {
  public final String key;
  
  public ListToRandomPair(String key) {
    this.key = key;
  }
  
  @Nullable
  private ConfigPair randomConfigPair(List<ConfigPair> adControl) {
    return (ConfigPair) CollectionUtils.random(adControl);
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public final Object apply(final Object t) {
    return randomConfigPair((List<ConfigPair>) t);
  }
}

package app.ad.config;

import androidx.annotation.Nullable;

import ad.manager.config.ConfigPair;
import app.infra.CollectionUtils;
import app.infra.callback.ValueFunction;

import java.util.List;

/**
 * Picks one pair at random from the filtered list; null when nothing matches, depending on
 * CollectionUtils.random.
 */
public final class ListToAdConfig implements ValueFunction {
  public final String key;
  
  public ListToAdConfig(String key) {
    this.key = key;
  }
  
  @Nullable
  private ConfigPair randomConfigPair(List<ConfigPair> adControl) {
    // The result is discarded, but a null list throws here.
    adControl.size();
    ConfigPair configPair = (ConfigPair) CollectionUtils.random(adControl);
    return configPair;
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public final Object apply(final Object t) {
    return randomConfigPair((List<ConfigPair>) t);
  }
}

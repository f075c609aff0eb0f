/*
 * Parses stored adControl JSON into a ConfigPair list, using the manager's Gson instance and
 * AdControlListTypeToken.
 */
package app.ad.config;

import androidx.annotation.Nullable;

import ad.manager.config.ConfigPair;
import app.infra.callback.ValueFunction;

import java.util.List;

public final class JsonToAdControlList implements ValueFunction {
  public final AdConfigManager manager;
  
  public JsonToAdControlList(AdConfigManager configManager) {
    super();
    this.manager = configManager;
  }
  
  @Nullable
  private List<ConfigPair> fromJson(String json) {
    List<ConfigPair> temp;
    try {
      temp = manager.gson.fromJson(json, new AdControlListTypeToken(manager).getType());
    } catch (Throwable ignore) {
      temp = null;
    }
    return temp;
  }
  
  @Override
  public final Object apply(final Object t) {
    return fromJson((String) t);
  }
}

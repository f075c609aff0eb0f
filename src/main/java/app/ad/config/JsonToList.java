package app.ad.config;

import androidx.annotation.Nullable;

import ad.manager.config.ConfigPair;
import app.infra.callback.ValueFunction;

import java.util.List;

/**
 * Parses stored JSON into config pairs; bad or empty JSON yields null instead of throwing.
 */
public final class JsonToList implements ValueFunction {
  public final AdConfigManager object;
  
  public JsonToList(AdConfigManager configManager) {
    super();
    this.object = configManager;
  }
  
  @Nullable
  private List<ConfigPair> customJsonToAdControlList(String json) {
    List<ConfigPair> temp;
    try {
      // Gson returns null for empty input, so a missing stored value also ends up null.
      temp = object.gson.fromJson(json, new AdControlListTypeToken(object).getType());
    } catch (Throwable ignore) {
      temp = null;
    }
    return temp;
  }
  
  @Override
  public final Object apply(final Object t) {
    return customJsonToAdControlList((String) t);
  }
}

package app.ad.config;

import androidx.annotation.Nullable;

import ad.manager.config.AdChannelItem;
import app.infra.callback.ValueFunction;

import java.util.List;

/**
 * Parses stored JSON into channel items; any parse failure gives null.
 */
public final class JsonToAdControlList implements ValueFunction {
  public final AdConfigManager object;
  
  public JsonToAdControlList(final AdConfigManager configManager) {
    super();
    this.object = configManager;
  }
  
  @Nullable
  private List<AdChannelItem> customJsonToAdControlList(String json) {
    List<AdChannelItem> temp;
    try {
      // Empty stored text also parses to null, which sends the caller to the local config.
      temp = object.gson.fromJson(json, new AdConfListTypeToken(object).getType());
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

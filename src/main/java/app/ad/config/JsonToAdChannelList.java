/*
 * Parses a JSON string into a list of ad channel items, using the manager's Gson and a type token.
 */
package app.ad.config;

import androidx.annotation.Nullable;

import ad.manager.config.AdChannelItem;
import app.infra.callback.ValueFunction;

import java.util.List;

public final class JsonToAdChannelList implements ValueFunction {
  public final AdConfigManager manager;
  
  public JsonToAdChannelList(final AdConfigManager configManager) {
    super();
    this.manager = configManager;
  }
  
  @Nullable
  private List<AdChannelItem> fromJson(String json) {
    List<AdChannelItem> temp;
    try {
      temp = manager.gson.fromJson(json, new AdConfListTypeToken(manager).getType());
    } catch (Throwable ignore) {
      temp = null;
    }
    return temp;
  }
  
  @Override
  public final Object apply(final Object t) {
    // A non-String input throws ClassCastException here, outside the try.
    return fromJson((String) t);
  }
}

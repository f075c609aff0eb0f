/*
 * Parses stored platformConf JSON into a string-to-string map for getStringConfig.
 */
package app.ad.config;

import androidx.annotation.Nullable;

import app.infra.callback.ValueFunction;

import com.google.gson.internal.LinkedTreeMap;

public final class JsonToPlatformMap implements ValueFunction {
  public final AdConfigManager manager;
  
  public JsonToPlatformMap(final AdConfigManager configManager) {
    super();
    this.manager = configManager;
  }
  
  @Nullable
  private LinkedTreeMap<String , String> fromJson(String json) {
    LinkedTreeMap<String , String> temp;
    try {
      temp = manager.gson.fromJson(json, new MapTypeToken(manager).getType());
    } catch (Throwable ignore) {
      // Unlike the adControl parser, a failure here returns the asset config's platform map
      // directly, or null when no asset config was loaded.
      temp = null != manager.localConfig ? manager.localConfig.getPlatformConf() : null;
    }
    return temp;
  }
  
  @Override
  public final Object apply(final Object t) {
    return fromJson((String) t);
  }
}

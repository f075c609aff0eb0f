/*
 * Looks up the key in the parsed platform map; a missing key gives null, which getStringConfig
 * replaces with its default.
 */
package app.ad.config;

import app.infra.callback.ValueFunction;

import com.google.gson.internal.LinkedTreeMap;

public final class MapValueByKey implements ValueFunction {
  public final String key;
  
  public MapValueByKey(String key) {
    super();
    this.key = key;
  }
  
  @SuppressWarnings({"ConstantConditions" , "unchecked"})
  @Override
  public final Object apply(Object t) {
    final LinkedTreeMap<String , String> map = (LinkedTreeMap<String , String>) t;
    return map.get(key);
  }
}

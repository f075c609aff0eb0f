/*
 * Gson type token for a string-to-string LinkedTreeMap, used for platformConf.
 */
package app.ad.config;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

public class MapTypeToken extends TypeToken<LinkedTreeMap<String , String>> {
  public MapTypeToken(AdConfigManager manager) {
  }
}

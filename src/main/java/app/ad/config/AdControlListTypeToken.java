/*
 * Gson type token for List<ConfigPair>, used to parse stored adControl JSON.
 */
package app.ad.config;

import ad.manager.config.ConfigPair;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class AdControlListTypeToken extends TypeToken<List<ConfigPair>> {
  public AdControlListTypeToken(AdConfigManager manager) {
  }
}

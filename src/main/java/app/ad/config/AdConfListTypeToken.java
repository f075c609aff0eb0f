/*
 * Gson type token for List<AdChannelItem>, so the generic element type survives parsing.
 */
package app.ad.config;

import ad.manager.config.AdChannelItem;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class AdConfListTypeToken extends TypeToken<List<AdChannelItem>> {
  public AdConfListTypeToken(AdConfigManager manager) {
  }
}

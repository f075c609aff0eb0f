/*
 * Gson type token for a list of AdWeightEntry objects.
 */
package app.ad.config;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class AdWeightListTypeToken extends TypeToken<List<AdConfigManager.AdWeightEntry>> {
}

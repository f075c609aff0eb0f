/*
 * Reads a ConfigPair value as a Long: the text 30 gives 30, while anything Long.valueOf rejects
 * gives null, so the caller falls back to its default.
 */
package app.ad.config;

import ad.manager.config.ConfigPair;
import app.infra.callback.ValueFunction;

public final class ParseLongOrNull implements ValueFunction {
  public static final ParseLongOrNull INSTANCE = new ParseLongOrNull();
  
  @Override
  public final Object apply(final Object t) {
    final ConfigPair configPair = (ConfigPair) t;
    Long result;
    try {
      result = Long.valueOf(configPair.getValue());
    } catch (Throwable ignore) {
      result = null;
    }
    return result;
  }
}

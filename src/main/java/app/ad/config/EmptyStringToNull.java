/*
 * Maps a null or empty string to null and passes other strings on, so the URL suffix steps only
 * ever see a real string.
 */
package app.ad.config;

import android.text.TextUtils;

import app.infra.callback.ValueFunction;

public final class EmptyStringToNull implements ValueFunction {
  public static final EmptyStringToNull INSTANCE = new EmptyStringToNull();
  
  @Override
  public final Object apply(Object t) {
    String str = (String) t;
    return TextUtils.isEmpty(str) ? null : str;
  }
}

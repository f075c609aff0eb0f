/*
 * Reads an int from the MMKV store passed in, boxed as an Integer, and falls back to the default
 * when the key is absent or decoding throws.
 */
package app.infra;

import app.infra.callback.ValueFunction;

import com.tencent.mmkv.MMKV;

public final class IntValueReader implements ValueFunction {
  public final String key;
  public final int defaultValue;

  @Override
  public final Object apply(Object o) {
    MMKV v = (MMKV) o;

    Integer result = defaultValue;

    try {
      result = v.decodeInt(key, defaultValue);
    } catch (Throwable e) {
    }

    return result;
  }

  public IntValueReader(String key, int defaultValue) {
    this.key = key;
    this.defaultValue = defaultValue;
  }
}

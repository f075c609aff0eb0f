/*
 * Reads a boolean from the MMKV store passed in, boxed as a Boolean, and falls back to the default
 * when the key is absent or decoding throws.
 */
package app.infra;

import app.infra.callback.ValueFunction;

import com.tencent.mmkv.MMKV;

public final class BoolValueReader implements ValueFunction {
  public final String key;
  public final boolean defaultValue;

  @Override
  public final Object apply(Object o) {
    MMKV store = (MMKV) o;

    Boolean result = defaultValue;

    try {
      result = store.decodeBool(key, defaultValue);
    } catch (Throwable e) {
    }

    return result;
  }

  public BoolValueReader(String key, boolean defaultValue) {
    this.key = key;
    this.defaultValue = defaultValue;
  }
}

/*
 * Reads a string from the MMKV store passed in and returns the default when the key is absent or
 * decoding throws; the constructor takes the key first.
 */
package app.infra;

import app.infra.callback.ValueFunction;

import com.tencent.mmkv.MMKV;

public final class StringValueReader implements ValueFunction {
  public final String defaultValue;
  public final String key;

  @Override
  public final Object apply(Object o) {
    MMKV store = ((MMKV) o);
    String value = defaultValue;
    try {
      value = store.decodeString(key, defaultValue);
    } catch (Throwable e) {
    }

    return value;
  }

  public StringValueReader(String key, String defaultValue) {
    this.key = key;
    this.defaultValue = defaultValue;
  }
}

/*
 * Reads a long from the MMKV store passed in, boxed as a Long, and returns the default when the
 * key is absent or decoding throws.
 */
package app.infra;

import app.infra.callback.ValueFunction;

import com.tencent.mmkv.MMKV;

public final class LongValueReader implements ValueFunction {
  public final String key;
  public final long defaultValue;

  @Override
  public final Object apply(Object o) {
    MMKV store = ((MMKV) o);

    Long result = defaultValue;
    try {
      result = store.decodeLong(key, defaultValue);
    } catch (Throwable e) {
    }

    return result;
  }

  public LongValueReader(String key, long defaultValue) {
    this.key = key;
    this.defaultValue = defaultValue;
  }
}

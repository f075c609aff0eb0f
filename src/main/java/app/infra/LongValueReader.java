package app.infra;

import app.infra.callback.ValueFunction;

import com.tencent.mmkv.MMKV;

/**
 * Reads a long from MMKV; on any error it returns the default, boxed.
 */
public final class LongValueReader implements ValueFunction {
  public final String key;
  public final long defaultValue;

  @Override
  public final Object apply(Object o) {
    String key = this.key;
    long defaultValue = this.defaultValue;
    MMKV store = ((MMKV) o);

    Long defaultLongValue = defaultValue;
    try {
      defaultLongValue = store.decodeLong(key, defaultValue);
    } catch (Throwable e) {
    }

    return defaultLongValue;
  }

  public LongValueReader(String key, long defaultValue) {
    this.key = key;
    this.defaultValue = defaultValue;
  }
}

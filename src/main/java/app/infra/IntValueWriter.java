/*
 * Writes a fixed int under a fixed key into the MMKV store passed in; any exception from the write
 * is swallowed.
 */
package app.infra;

import app.infra.callback.ValueConsumer;

import com.tencent.mmkv.MMKV;

public final class IntValueWriter implements ValueConsumer {
  public final String key;
  public final int value;

  @Override
  public final void accept(Object o) {
    MMKV store = ((MMKV) o);

    try {
      store.encode(key, value);
    } catch (Throwable e) {
    }
  }

  public IntValueWriter(String key, int value) {
    this.key = key;
    this.value = value;
  }
}

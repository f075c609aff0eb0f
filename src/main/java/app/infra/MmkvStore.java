/*
 * Wraps one named MMKV instance in an Optional holder, with typed get and put methods and a static
 * registry that keeps one store per name. If opening the instance fails, the holder stays empty:
 * every get then returns its default and every put does nothing. Stores must be created through
 * getInstance before findInstance can return them.
 */
package app.infra;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.infra.callback.ValueFunction;

import com.tencent.mmkv.MMKV;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MmkvStore {
  public final Optional<MMKV> holder = new Optional<>();
  /**
   * Any failure while opening or migrating is swallowed, which leaves the store usable but empty.
   */
  public MmkvStore(Context context, String instanceName) {
    try {
        holder.value = MMKV.mmkvWithID(instanceName);
        // The opened instance is passed to SharedPrefsMigrator only when it is present.
        holder.ifPresent(new SharedPrefsMigrator(context, instanceName));
      } catch (Throwable ignore) {
    }
  }

  public static final Map<String, MmkvStore> instances = new ConcurrentHashMap<>();

  /**
   * Locking the map makes the check and the insert one step, so two callers asking for the same
   * name get the same store.
   */
  public static MmkvStore getInstance(Context context, String instance) {
      synchronized (instances) {
        MmkvStore store = findInstance(instance);
        if (store == null) {
            store = new MmkvStore(context, instance);
            instances.put(instance, store);
        }
        return store;
      }
  }

  /**
   * Returns null for a name that was never created through getInstance. This method never creates
   * a store.
   */
  public static MmkvStore findInstance(String instance) {
    return instances.get(instance);
  }

  /**
   * The default is returned both when the key is missing and when the holder is empty.
   */
  public long getLong(String key, long defaultValue) {
    return (Long) holder.map(new ValueFunction<MMKV, Long>() {
      @Override public Long apply(@NonNull MMKV instance) {
        return instance.decodeLong(key, defaultValue);
      }
    }).orElse(defaultValue);
  }

  public String getString(String key, String defaultValue) {
    Object value = holder.map(new ValueFunction<MMKV, String>() {
      @Override public String apply(@NonNull MMKV instance) {
        return instance.decodeString(key, defaultValue);
      }
    }).value;
    // A null decoded string also falls back to the default.
    return (String) (value != null ? value : defaultValue);
  }

  public void putLong(String key, long value) {
      // A null or empty key is ignored, and errors from encode are swallowed.
      if (TextUtils.isEmpty(key)) return;
      if (holder.value != null) {
          try {
              holder.value.encode(key, value);
          } catch (Throwable ignore) {}
      }
  }

  public void putString(String key, @Nullable String value) {
      if (TextUtils.isEmpty(key)) return;
      if (holder.value != null) {
          try {
              holder.value.encode(key, value);
          } catch (Throwable ignore) {
          }
      }
  }
}

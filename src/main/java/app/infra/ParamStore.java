/*
 * Parameter map with chained put and typed get; instance is shared, and create makes a new one.
 */
package app.infra;

import java.util.HashMap;
import java.util.Map;

public class ParamStore {
  public static final ParamStore instance = new ParamStore();
  public Map<String, Object> values = new HashMap();

  public <T> T get(String name, T defValue) {
    T result = defValue;
    try {
      // A stored value of another type is still returned and fails only where the caller uses it.
      T cand = (T) values.get(name);
      result = cand != null? cand : defValue;
    } catch (Throwable e) {
    }
    return result;
  }

  public <T> ParamStore put(String name, T value) {
    values.put(name, value);
    return this;
  }
  
  public static ParamStore create() {
    return new ParamStore();
  }
}

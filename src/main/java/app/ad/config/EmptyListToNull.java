/*
 * Maps an empty list to null so the Optional chain falls through to its fallback; lists with
 * entries pass unchanged.
 */
package app.ad.config;

import app.infra.callback.ValueFunction;

import java.util.List;

public final class EmptyListToNull implements ValueFunction {
  public static final EmptyListToNull INSTANCE = new EmptyListToNull();
  
  @Override
  public final Object apply(final Object t) {
    final List<?> list = (List<?>) t;
    return list.size() <= 0 ? null : list;
  }
}

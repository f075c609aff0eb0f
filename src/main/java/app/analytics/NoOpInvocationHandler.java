/*
 * Dynamic-proxy handler that ignores every call and returns null, turning each method of a proxied
 * interface into a no-op.
 */
package app.analytics;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class NoOpInvocationHandler implements InvocationHandler {
  public static final NoOpInvocationHandler instance = new NoOpInvocationHandler();

  @Override
  public final Object invoke(Object o, Method method, Object[] variants) {
    return null;
  }
}

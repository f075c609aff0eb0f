/*
 * Single-method callback taking one value and returning nothing.
 */
package app.infra.callback;

@FunctionalInterface
public interface ValueConsumer<T> {
  void accept(T t);
}

/*
 * Single-method mapping from one non-null value to a result.
 */
package app.infra.callback;

import androidx.annotation.NonNull;

@FunctionalInterface
public interface ValueFunction<T, R> {
  R apply(@NonNull T t);
}

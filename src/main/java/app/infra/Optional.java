/*
 * Holds a value or nothing in a public, mutable field. ifPresent and map invoke their callback
 * only when a value is held, and equality, hashing and toString all follow the held value.
 */
package app.infra;

import app.core.ui.HostHolder;
import app.infra.callback.CallbackMarker;
import app.infra.callback.ValueConsumer;
import app.infra.callback.ValueFunction;

import android.view.View;

import com.obvavo.core.R;

import java.util.Objects;

public final class Optional<T> {
  public T value;

  public Optional() {
    this.value = null;
  }

  public Optional(T value) {
    // Rejects null; of() or the no-argument constructor give an empty holder.
    this.value = Objects.requireNonNull(value);
  }

  public static <T> Optional<T> of(T value) {
    return value == null ? new Optional<>() : new Optional<>(value);
  }

  public Optional<T> findTermsView(final CallbackMarker<T> marker) {
    // Fills only an empty holder. The marker must be a HostHolder, and a missing view leaves the
    // value null.
    if (this.value == null) {
      View it = ((HostHolder) marker).host.findViewById(R.id.terms_and_conditions_web_content);
      value = ((T) it);
    }
    return this;
  }

  public Optional<T> ifPresent(final ValueConsumer<? super T> action) {
    // The local copy keeps the checked value and the passed value the same.
    T value = this.value;
    if (value != null) {
      action.accept(value);
    }

    return this;
  }

  public boolean isPresent() {
    return value != null;
  }

  public <U> Optional<U> map(final ValueFunction<? super T, ? extends U> mapper) {
    Objects.requireNonNull(mapper);

    if (!isPresent()) {
      return new Optional<>();
    }
    // A mapper result of null gives an empty Optional instead of throwing.
    return Optional.of(mapper.apply(value));
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof Optional)) {
      return false;
    }

    Optional<?> that = (Optional<?>) obj;
    return Objects.equals(value, that.value);
  }

  public T orElse(T other) {
    return value != null ? value : other;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(value);
  }

  @Override
  public String toString() {
    return value != null ? String.format("Optional[%s]", value) : "Optional.empty";
  }
}

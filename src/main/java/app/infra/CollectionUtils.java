/*
 * Collection helpers with their own functional interfaces: in-place filtering, iteration, a random
 * pick, and running a task with any error sent to a handler.
 */
package app.infra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Random;

public class CollectionUtils {
  public static <E, T extends Collection<E>> T filter(T set, Predicate<? super E> filterer) {
    // Removes rejected items through the iterator, so the collection must support Iterator.remove.
    for (Iterator<E> iter = set.iterator(); iter.hasNext(); ) {
      if (!filterer.accept(iter.next())) {
        iter.remove();
      }
    }
    return set;
  }

  public static <T> void forEach(Iterable<T> coll, Consumer<? super T> callback) {
    Objects.requireNonNull(coll, "");

    for (T item : coll) {
      callback.accept(item);
    }
  }

  @Nullable
  public static <E, T extends Collection<E>> E random(T data) {
    // Null or empty input gives null; for size 3, nextInt picks 0, 1 or 2 as an index into an
    // array copy.
    if (data != null && data.size() > 0) {
      int index = new Random().nextInt(data.size());
      return (E) data.toArray()[index];
    }
    return null;
  }

  public static void runSafely(Task task, @NonNull ErrorHandler handler) {
    // Catches every Throwable, Errors included, and never rethrows.
    try {
      task.run();
    } catch (Throwable e) {
      handler.onError(e);
    }
  }

  public interface KeyValue<K, V> {
  }

  public interface Consumer<T> {
    void accept(T item);
  }

  public interface ErrorHandler {
    void onError(Throwable error);
  }

  public interface Predicate<T> {
    boolean accept(T item);
  }

  public interface Task {
    void run();
  }
}

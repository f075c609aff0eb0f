/*
 * Rejection handler that always throws RejectedExecutionException, with a message naming the task
 * class and the executor.
 */
package app.infra;

import java.lang.reflect.Field;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class RejectedTaskHandler implements RejectedExecutionHandler {
  @Override
  public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
    String name;
    try {
        // For an inner-class task, this$0 holds the enclosing instance, so its type names the
        // outer class. Any other task reports its own class name.
        final Field field = runnable.getClass().getDeclaredField("this$0");
        field.setAccessible(true);
        name = field.getType().getName();
    } catch (NoSuchFieldException e) {
        name = runnable.getClass().getName();
    }
    // Throwing here makes the submit or execute call fail instead of dropping the task silently.
    throw new RejectedExecutionException(
      "Task " + name + " rejected from " + threadPoolExecutor.toString()
    );
  }
}

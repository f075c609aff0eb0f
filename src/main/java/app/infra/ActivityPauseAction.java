/*
 * Shared consumer that marks an ActivityTracker.TaskState as not resumed; the argument must be a
 * TaskState, or the cast fails.
 */
package app.infra;

import app.infra.callback.ValueConsumer;

public final class ActivityPauseAction implements ValueConsumer {
  public static final ActivityPauseAction instance = new ActivityPauseAction();

  @Override
  public final void accept(Object o) {
    ActivityTracker.TaskState state = ((ActivityTracker.TaskState) o);
    state.resumed = false;
  }
}

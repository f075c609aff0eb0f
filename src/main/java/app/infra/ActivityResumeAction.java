/*
 * Marks an activity's TaskState as resumed and runs its queued tasks.
 */
package app.infra;

import app.infra.callback.ValueConsumer;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class ActivityResumeAction implements ValueConsumer {
  public final Activity activity;

  @Override
  public final void accept(Object o) {
    ActivityTracker.TaskState taskState = (ActivityTracker.TaskState) o;

    taskState.resumed = true;


    // Runs a copy, so tasks queued during the loop stay for the next resume; only the copied tasks
    // are then removed.
    List<Runnable> tasks = new ArrayList(taskState.tasks);

    for (Runnable task : tasks) {
      task.run();
    }

    taskState.tasks.removeAll(tasks);

  }

  public ActivityResumeAction(Activity activity) {
    this.activity = activity;
  }
}

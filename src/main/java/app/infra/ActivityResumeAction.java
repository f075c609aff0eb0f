package app.infra;

import app.infra.callback.ValueConsumer;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Runs the tasks queued for an activity when it resumes, then removes them.
 */
public final class ActivityResumeAction implements ValueConsumer {
  public final Activity activity;

  @Override
  public final void accept(Object o) {
    Activity activity = this.activity;
    ActivityTracker.TaskState taskState = (ActivityTracker.TaskState) o;

    taskState.resumed = true;

    // these messages are built but never output
    StringBuilder before = new StringBuilder();
    before.append("activity = ")
            .append(activity)
            .append("\t");
    before.append("tasks size = ").append(taskState.tasks.size());

    // Iterates over a snapshot so tasks added while others run are not run now and stay queued.
    List<Runnable> tasks = new ArrayList(taskState.tasks);

    Objects.requireNonNull(tasks, "");
    for (Runnable task : tasks) {
      task.run();
    }

    // Removes only the tasks that ran; if one throws, none are removed.
    taskState.tasks.removeAll(tasks);

    StringBuilder after = new StringBuilder();
    after.append("activity = ")
            .append(activity)
            .append("\ttasks size = ")
            .append(taskState.tasks.size());
  }

  public ActivityResumeAction(Activity activity) {
    this.activity = activity;
  }
}

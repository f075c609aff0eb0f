/*
 * Lifecycle callbacks that keep, for each live activity, a resumed flag and a list of pending
 * Runnables in a ConcurrentHashMap. Creation adds the entry. Pause clears the flag, while resume
 * sets it and then runs and drops the queued tasks through ActivityResumeAction.
 */
package app.infra;

import app.core.ActivityCallbacks;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActivityTracker extends ActivityCallbacks {
  public final Map<Activity, TaskState> activityTasks;
  public static ActivityTracker instance;

  /**
   * Per-activity record; its private constructor means only the tracker can create one.
   */
  public static class TaskState {
    public boolean resumed;
    public List<Runnable> tasks;

    private TaskState() {
      this.tasks = new ArrayList();
    }
  }

  public ActivityTracker() {
    this.activityTasks = new ConcurrentHashMap();
  }

  /**
   * The first call creates the tracker under the class lock; later calls return the same object.
   */
  public static ActivityTracker getInstance() {
    if (null == instance) {
      synchronized (ActivityTracker.class) {
        if (null == instance) {
          instance = new ActivityTracker();
        }
      }
    }

    return instance;
  }

  @Override
  public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    // The entry is removed when the activity is destroyed.
    activityTasks.put(activity, new TaskState());
  }

  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {
    activityTasks.remove(activity);
  }

  @Override
  public void onActivityPaused(@NonNull Activity activity) {
    // An activity with no entry gives an empty Optional, so nothing happens.
    Optional.of(activityTasks.get(activity)).ifPresent(ActivityPauseAction.instance);
  }

  @Override
  public void onActivityResumed(@NonNull Activity activity) {
    Optional.of(activityTasks.get(activity)).ifPresent(new ActivityResumeAction(activity));
  }
}

/*
 * A TimerTask that holds its Activity only through a weak reference. When run, it posts a
 * close-then-reload of that Activity's float icons to the main thread, but only if
 * AliveActivityFunction still accepts the Activity.
 */
package app.ads.floaticon;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.infra.Optional;
import app.infra.TaskScheduler;

import java.lang.ref.WeakReference;
import java.util.TimerTask;

public class ActivityTimeoutTask extends TimerTask {


    public static final int MAX_DELAY = 0;
    @NonNull
    public final WeakReference<Activity> activityRef;

    public ActivityTimeoutTask(@NonNull Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void run() {
        final Object activity = Optional.of(this.activityRef.get()).map(AliveActivityFunction.INSTANCE).value;
        // Null here means the Activity is no longer usable (finishing or destroyed), so nothing is
        // posted.
        if (activity == null) {

            return;
        }


        TaskScheduler.postToMain(new CloseFloatIconOnStart((Activity) activity));
    }
}

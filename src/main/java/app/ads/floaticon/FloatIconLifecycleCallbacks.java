/*
 * Ties float icons to the Activity lifecycle. Each create, start, stop and destroy event is
 * wrapped in a runnable and handed to DependencyGate.hostGate, which runs or queues it. Create
 * builds the Activity's icons from the ad config, start hides and reloads them, stop hides them,
 * and destroy clears them.
 */
package app.ads.floaticon;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.ActivityCallbacks;
import app.infra.DependencyGate;
import app.infra.ProcessUtils;

public class FloatIconLifecycleCallbacks extends ActivityCallbacks {
    public static FloatIconLifecycleCallbacks instance;

    /**
     * Lazily creates the shared instance, checking again under the class lock so only one is
     * built.
     */
    public static FloatIconLifecycleCallbacks getInstance() {
        if (instance == null) {
            synchronized (FloatIconLifecycleCallbacks.class) {
                if (instance == null) {
                    instance = new FloatIconLifecycleCallbacks();
                }
            }
        }
        return instance;
    }


    public void register(@NonNull Application app) {

        // Callbacks are registered only in the process whose name equals the package name, so the
        // app's other processes get no float icons.
        if (!app.getPackageName().equals(ProcessUtils.getCurrentProcessName(app))) {
            return;
        }

        app.registerActivityLifecycleCallbacks(instance);
    }

    @Override
    public void onActivityCreated(@NonNull Activity a, @Nullable Bundle savedInstanceState) {
        DependencyGate.hostGate.runOrQueue(new LoadFloatIconRunnable(a));
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity a) {
        DependencyGate.hostGate.runOrQueue(new DestroyFloatIconRunnable(a));
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        DependencyGate.hostGate.runOrQueue(new StartFloatIconRunnable(activity));
    }

    @Override
    public void onActivityStopped(@NonNull Activity a) {
        DependencyGate.hostGate.runOrQueue(new StopFloatIconRunnable(a));
    }
}

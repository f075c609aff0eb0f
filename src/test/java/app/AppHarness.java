package app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obvavo.unityplayer.component.GameV2Activity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;
import java.util.List;
import java.util.stream.Collectors;

import start.Host;

/** Starts the game activity as the launcher does, and acts as its user and host. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    protected ActivityController<GameV2Activity> controller;
    protected GameV2Activity activity;

    protected GameV2Activity launch() throws Exception {
        controller = Robolectric.buildActivity(GameV2Activity.class).setup();
        activity = controller.get();
        // Runs the work the start posted before returning.
        Host.idle();
        return activity;
    }

    /** A first start: consent given, the start pages run through until otherOperations has run. */
    protected GameV2Activity startGame() throws Exception {
        launch();
        tap("agree");
        // Polls at most 200 × 100 ms, that is 20 s of host time, before the assertion fails.
        for (int i = 0; i < 200 && !activity.initialized; i++) {
            Host.advance(100);
        }
        assertTrue("the start pages ended", activity.initialized);
        return activity;
    }

    protected void tap(String idName) throws Exception {
        View view = Host.find(idName);
        assertNotNull(idName + " is not shown", view);
        view.performClick();
        Host.idle();
    }

    protected static boolean shown(View view) {
        // A view faded to alpha 0 still passes isShown, so alpha is checked too.
        return view != null && view.isShown() && view.getAlpha() > 0f;
    }

    /** The messages logged under a tag, such as the analytics events. */
    protected static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** Runs the action; returns the status the app's processes ended with, or null if they did not. */
    protected static Integer exitStatus(ThrowingRunnable action) throws Exception {
        Integer[] status = new Integer[1];
        // Turns System.exit into a recorded code and a thrown SecurityException, so the test JVM
        // keeps running. All other permission checks are allowed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
        } finally {
            // Removed in finally, so later code is never intercepted, even when the action throws.
            System.setSecurityManager(null);
        }
        // Stays null if exit was never called.
        return status[0];
    }

    public interface ThrowingRunnable {
        void run() throws Exception;
    }
}

package start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.infra.TaskScheduler;
import app.net.NetConfig;

/**
 * Time for the app. Its main looper runs on Robolectric's clock; its timers (the shared
 * java.util.Timer and the task executor), its HTTP calls and its wall-clock checks run on real
 * time. {@link #pass} lets real time pass with the looper's clock in step, as on a device;
 * {@link #advance} moves only the looper's clock, for the tests.
 */
public final class AppTime {
    /**
     * Real time and the looper's clock move in steps of at most 50 ms, so they never drift further
     * apart than that.
     */
    private static final long SLICE = 50;

    /** Real time passes for the app: its looper, its timers and its clock. */
    public static void pass(long ms) throws Exception {
        for (long left = ms; left > 0; left -= SLICE) {
            // The last slice may be shorter; for example, 120 ms passes as 50, 50 and 20.
            long slice = Math.min(SLICE, left);
            Thread.sleep(slice);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice));
            idle();
        }
    }

    /** The looper's clock moves on; what falls due on the main looper runs. */
    public static void advance(long ms) throws Exception {
        for (long left = ms; left > 0; left -= SLICE) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(SLICE, left)));
            idle();
        }
    }

    /** Runs what is due now on the main looper and waits for the app's background work. */
    public static void idle() throws Exception {
        // Capped at 50 rounds, so work that keeps scheduling more work cannot hold the test
        // forever.
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!waitForBackground()) {
                // Runs what the background work posted to the main looper before it went idle.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
    }

    /** Cancels the timer tasks and executor work that an earlier run in this JVM left behind. */
    public static void reset() {
        try {
            // The tasks are cancelled one by one inside Timer's private queue because a cancelled
            // Timer cannot schedule again, and this timer is shared.
            Field queueField = Timer.class.getDeclaredField("queue");
            queueField.setAccessible(true);
            Object queue = queueField.get(TaskScheduler.timer);
            Field tasksField = queue.getClass().getDeclaredField("queue");
            tasksField.setAccessible(true);
            // Timer's own thread locks this queue, so the tasks are read under the same lock.
            synchronized (queue) {
                for (TimerTask task : (TimerTask[]) tasksField.get(queue)) {
                    // The array has empty slots past the last task.
                    if (task != null) {
                        task.cancel();
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("needs --add-opens java.base/java.util=ALL-UNNAMED", e);
        }
        if (TaskScheduler.executor != null) {
            // Only queued work is dropped; a task that is already running finishes.
            TaskScheduler.executor.getQueue().clear();
        }
    }

    /** Waits until the executor and the HTTP client are idle; true if any was busy. */
    private static boolean waitForBackground() throws Exception {
        boolean busy = false;
        // Polls every 5 ms for at most 1000 rounds, about 5 seconds, then reports busy.
        for (int i = 0; i < 1000; i++) {
            ScheduledThreadPoolExecutor executor = TaskScheduler.executor;
            boolean running = executor != null && executor.getActiveCount() > 0;
            running |= NetConfig.instance != null && NetConfig.instance.httpClient.dispatcher().runningCallsCount() > 0;
            if (!running) {
                return busy;
            }
            busy = true;
            Thread.sleep(5);
        }
        return busy;
    }
}

package start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.infra.TaskScheduler;
import app.net.NetConfig;

/**
 * Makes time pass for the app: for its main looper (Robolectric's clock) and for its timers, the
 * shared java.util.Timer and the delayed work of its task executor, which run on real threads.
 * Timer tasks are brought forward by the time that passes and then run on the timer's own thread.
 * Reading the timer's queue needs the JVM option --add-opens java.base/java.util=ALL-UNNAMED.
 */
public final class AppTime {
    private static long now;
    private static final Map<Object, Long> executorDue = new HashMap<>();

    /** Cancels the timer and executor work that an earlier run left behind. */
    public static void reset() {
        try {
            Object queue = field(Timer.class, "queue").get(TaskScheduler.timer);
            synchronized (queue) {
                TimerTask[] tasks = (TimerTask[]) field(queue.getClass(), "queue").get(queue);
                for (int i = 1; i <= field(queue.getClass(), "size").getInt(queue); i++) {
                    tasks[i].cancel();
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (TaskScheduler.executor != null) {
            TaskScheduler.executor.getQueue().clear();
        }
        executorDue.clear();
    }

    public static void advance(long ms) throws Exception {
        long end = now + ms;
        while (true) {
            long step = Math.max(0, Math.min(end - now, nextDue()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            now += step;
            shiftTimer(step);
            runDueExecutorTasks();
            idle();
            if (now >= end) {
                return;
            }
        }
    }

    /** Runs what is due now on the main looper and waits for the app's background work. */
    public static void idle() throws Exception {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!waitForBackground()) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
    }

    /** Milliseconds until the next timer or executor task is due. */
    private static long nextDue() throws Exception {
        long next = Long.MAX_VALUE;
        long real = realNow();
        Object queue = field(Timer.class, "queue").get(TaskScheduler.timer);
        synchronized (queue) {
            TimerTask[] tasks = (TimerTask[]) field(queue.getClass(), "queue").get(queue);
            int size = field(queue.getClass(), "size").getInt(queue);
            for (int i = 1; i <= size; i++) {
                next = Math.min(next, field(TimerTask.class, "nextExecutionTime").getLong(tasks[i]) - real);
            }
        }
        ScheduledThreadPoolExecutor executor = TaskScheduler.executor;
        if (executor != null) {
            for (Runnable task : executor.getQueue()) {
                Long due = executorDue.computeIfAbsent(task,
                        t -> now + ((RunnableScheduledFuture<?>) t).getDelay(TimeUnit.MILLISECONDS));
                next = Math.min(next, due - now);
            }
        }
        return Math.max(1, next);
    }

    private static void shiftTimer(long ms) throws Exception {
        Object queue = field(Timer.class, "queue").get(TaskScheduler.timer);
        synchronized (queue) {
            TimerTask[] tasks = (TimerTask[]) field(queue.getClass(), "queue").get(queue);
            int size = field(queue.getClass(), "size").getInt(queue);
            Field next = field(TimerTask.class, "nextExecutionTime");
            for (int i = 1; i <= size; i++) {
                next.setLong(tasks[i], next.getLong(tasks[i]) - ms);
            }
            queue.notifyAll();
        }
    }

    private static void runDueExecutorTasks() {
        ScheduledThreadPoolExecutor executor = TaskScheduler.executor;
        if (executor == null) {
            return;
        }
        for (Runnable task : executor.getQueue().toArray(new Runnable[0])) {
            Long due = executorDue.get(task);
            if (due != null && due <= now && executor.remove(task)) {
                executorDue.remove(task);
                executor.execute(task);
            }
        }
    }

    /** Waits until the timer thread, the executor and the HTTP client are idle; true if any ran. */
    private static boolean waitForBackground() throws Exception {
        boolean ran = false;
        long give = realNow() + 5000;
        while (realNow() < give) {
            boolean busy = timerBusy();
            ScheduledThreadPoolExecutor executor = TaskScheduler.executor;
            busy |= executor != null && executor.getActiveCount() > 0;
            busy |= NetConfig.instance != null && NetConfig.instance.httpClient.dispatcher().runningCallsCount() > 0;
            if (!busy) {
                return ran;
            }
            ran = true;
            Thread.sleep(5);
        }
        return ran;
    }

    private static boolean timerBusy() throws Exception {
        Thread thread = (Thread) field(Timer.class, "thread").get(TaskScheduler.timer);
        if (thread.getState() == Thread.State.RUNNABLE) {
            return true;
        }
        Object queue = field(Timer.class, "queue").get(TaskScheduler.timer);
        synchronized (queue) {
            TimerTask[] tasks = (TimerTask[]) field(queue.getClass(), "queue").get(queue);
            int size = field(queue.getClass(), "size").getInt(queue);
            long real = realNow();
            for (int i = 1; i <= size; i++) {
                if (field(TimerTask.class, "nextExecutionTime").getLong(tasks[i]) <= real) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Wall-clock time as the timer thread sees it (Robolectric's clock stands still for the app). */
    private static long realNow() {
        return java.time.Clock.systemUTC().millis();
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}

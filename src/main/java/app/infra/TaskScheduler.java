/*
 * Static helpers that post work to the Android main thread through a lazily created Handler. They
 * also lazily build a shared scheduled thread pool and run repeating TimerTasks on one shared
 * Timer. initExecutor must run before executor is used, or executor stays null.
 */
package app.infra;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskScheduler {
  public static ScheduledThreadPoolExecutor executor;
  public static Handler mainHandler;
  /**
   * Set once initExecutor has built the pool, so later calls keep the same executor.
   */
  public static boolean executorReady = false;

  public static final Timer timer = new Timer();
  public static final ThreadFactory threadFactory = new ThreadFactory() {
      public final AtomicInteger threadCount = new AtomicInteger(1);
      @Override
      public Thread newThread(Runnable runnable) {
        // Threads are numbered from 1 in creation order, for example "AsyncTask #1".
        return new Thread(runnable, "AsyncTask #" + this.threadCount.getAndIncrement());
      }
    };

  /**
   * The Handler is bound to the main Looper, so posted tasks run on the main thread whichever
   * thread posts them.
   */
  public static void postToMain(Runnable runnable) {
    if (mainHandler == null)
      mainHandler = new Handler(Looper.getMainLooper());
    mainHandler.post(runnable);
  }

  public static void postToMainDelayed(Runnable runnable, long delayMillis) {
    if (mainHandler == null)
      mainHandler = new Handler(Looper.getMainLooper());
    mainHandler.postDelayed(runnable, delayMillis);
  }

  public static void initExecutor() {
      if (!executorReady) {
          ScheduledThreadPoolExecutor scheduledThreadPoolExecutor =
                  new ScheduledThreadPoolExecutor(4, threadFactory);
          scheduledThreadPoolExecutor.setMaximumPoolSize(20);
          scheduledThreadPoolExecutor.setKeepAliveTime(1L, TimeUnit.SECONDS);
          scheduledThreadPoolExecutor.setRejectedExecutionHandler(new RejectedTaskHandler());
          executor = scheduledThreadPoolExecutor;
          executorReady = true;
      }
  }

  public static void scheduleTimer(TimerTask timerTask, long delay, long period) {
    // A negative delay or a zero or negative period is ignored, so nothing is scheduled.
    // Timer.schedule would otherwise throw IllegalArgumentException.
    if (delay < 0L) return;
    if (period <= 0L) return;
    timer.schedule(timerTask, delay, period);
  }
}

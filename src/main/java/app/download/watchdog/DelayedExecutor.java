/*
 * Runs delayed Runnables on a dedicated HandlerThread. The Handler is created only in
 * onLooperPrepared, which sets it under lock and then replays every task that post stored in
 * taskQueue, each with its own delay. Once the Handler exists, post hands tasks straight to it.
 */
package app.download.watchdog;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * execute tasks with a internal handler delay
 */
public class DelayedExecutor {

    public ExecutorThread thread;
    public Handler handler;
    public Object lock = new Object();
    public Queue<PendingTask> taskQueue = new ConcurrentLinkedQueue<PendingTask>();

    public DelayedExecutor(String threadName) {
        // Posts stay queued until the thread's looper is ready.
        thread = new ExecutorThread(threadName);
        thread.start();
    }

    public void post(Runnable runnable, long delay) {
        if (handler == null) {
            synchronized (lock) {
                // The check is repeated under lock because onLooperPrepared sets handler inside
                // the same lock; without it, a post that saw null just before the handler was set
                // could add to the queue after the replay loop had already emptied it, and that
                // task would never run.
                if (handler == null) {
                    // queued until the thread's looper is ready
                    taskQueue.add(new PendingTask(runnable, delay));
                    return;
                }
            }
        }
        handler.postDelayed(runnable, delay);
    }

    public class PendingTask {
        public Runnable runnable;
        public long delay;

        public PendingTask(Runnable runnable, long delay) {
            this.runnable = runnable;
            this.delay = delay;
        }
    }

    public class ExecutorThread extends HandlerThread {
        public ExecutorThread(String name) {
            super(name);
        }

        @Override
        public void onLooperPrepared() {
            super.onLooperPrepared();
            Looper looper = getLooper();
            synchronized (lock) {
                handler = new Handler(looper);
            }
            while (!taskQueue.isEmpty()) {
                PendingTask pendingTask = taskQueue.poll();
                // A replayed delay counts from the replay, not from the original post call.
                handler.postDelayed(pendingTask.runnable, pendingTask.delay);
            }
        }
    }
}

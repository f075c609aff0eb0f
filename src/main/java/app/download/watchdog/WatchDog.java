/*
 * Repeats DelayedTasks on one shared background looper: schedule posts a message carrying the
 * task, and when it fires handleMessage calls getDelay and reposts the task with that delay.
 * cancel clears the handler and removes its pending messages, so later schedules and reschedules
 * are ignored. All WatchDog instances run on the thread created in LooperHolder.
 */
package app.download.watchdog;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * a task executor with delayretry enabled
 */
public final class WatchDog implements Handler.Callback {

    public volatile Handler handler = new Handler(LooperHolder.looper, this);

    public void schedule(DelayedTask delayedTask, long delay) {
        Handler handler = this.handler;
        if (handler == null) return;
        Message message = Message.obtain();
        message.what = 0;
        message.obj = delayedTask;
        handler.sendMessageDelayed(message, delay);
    }

    public void cancel() {
        Handler old = handler;
        if (old == null) return;

        handler = null;
        old.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        /*
         * reschedule the task for as long as it asks for a positive delay
         */
        if (msg.what == 0) {
            try {
                DelayedTask task = (DelayedTask) msg.obj;
                // getDelay is both the task's work and its next delay; zero or negative ends the
                // cycle, and a thrown error stops it too.
                long delay = task.getDelay();
                if (delay > 0) {
                    schedule(task, delay);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    public interface DelayedTask {
        long getDelay();
    }


    public static class LooperHolder {
        public static final Looper looper;

        static {
            HandlerThread thread = new HandlerThread("DownloadWatchDog");
            thread.start();
            // HandlerThread.getLooper waits until the started thread's looper exists, so the
            // looper is ready before any Handler uses it.
            looper = thread.getLooper();
        }
    }
}

/*
 * Holds tasks back until a permission check passes, then posts them to the main thread through
 * TaskScheduler. Subclasses define the check and open the gate by overriding flushQueue, so that
 * it sets their flag before the queued tasks are released. hostGate keeps its flag in an MMKV
 * store, so the permission outlasts the process.
 */
package app.infra;


import androidx.annotation.NonNull;

import app.infra.callback.ValueFunction;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DependencyGate {
    public final List<Runnable> waitingTasks = Collections.synchronizedList(new ArrayList<>());

    /**
     * Runs on the gate's monitor, as flushQueue does, so a task cannot be queued while a flush is
     * draining the list.
     */
    public synchronized void runOrQueue(@NonNull Runnable runnable) {
        if (isAllowed()) {
            TaskScheduler.postToMain(runnable);
        } else {
            waitingTasks.add(runnable);
        }
    }

    /**
     * 判断当前依赖的插件是否有权限运行
     */
    public abstract boolean isAllowed();

    /**
     * Posting a snapshot and then removing exactly those entries keeps the task order and leaves
     * no task behind. The base version does not change isAllowed, so it drains the queue without
     * opening the gate.
     */
    public synchronized void flushQueue() {
       ArrayList<Runnable> snapshot = new ArrayList<>(waitingTasks);
       for (Runnable runnable : snapshot) {
            TaskScheduler.postToMain(runnable);
       }
       waitingTasks.removeAll(snapshot);
    }

    /**
     * Gate whose permission is the "u_a_r_k" flag in the "obvavoConf" store.
     */
    public static final DependencyGate hostGate = new DependencyGate() {

        // A missing MMKV instance or a missing key both read as false, which keeps tasks queued.
        @Override public boolean isAllowed() {
                // Throws NullPointerException if the "obvavoConf" store was never created through
                // getInstance.
                return (Boolean) MmkvStore.findInstance("obvavoConf").holder.map(new ValueFunction<MMKV, Boolean>() {
                    @Override public Boolean apply(@NonNull MMKV instance) {
                        return instance.decodeBool("u_a_r_k", false);
                    }
                }).orElse(Boolean.FALSE);
        }

        // The permission is written as true before the queue is drained, so later runOrQueue calls
        // post directly. A failed write is ignored and the queued tasks are still flushed. The
        // store must already exist, or store.holder throws NullPointerException.
        @Override public synchronized void flushQueue() {
            MmkvStore store = MmkvStore.findInstance("obvavoConf");
            if (store.holder.value != null) {
                try {
                    store.holder.value.encode("u_a_r_k", true);
                } catch (Throwable ignore) {
                }
            }
            super.flushQueue();
        }
    };
}

/*
 * Gate whose permission is held in memory: flushQueue sets the flag and then releases queued
 * tasks, and the gate stays open for the life of the object.
 */
package app.infra;

import java.util.concurrent.atomic.AtomicBoolean;

public class FlagDependencyGate extends DependencyGate {
    public final AtomicBoolean ready = new AtomicBoolean(false);

    @Override public boolean isAllowed() {
        return this.ready.get();
    }

    @Override
    public synchronized void flushQueue() {
        this.ready.set(true);
        super.flushQueue();
    }
}

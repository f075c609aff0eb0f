package app.core;

import android.app.Application;

import app.analytics.StatisticsProvider;

/**
 * Startup task handed to the host dependency gate; a single shared instance is reused.
 */
public final class StartupRunnable implements Runnable {
    public static final StartupRunnable INSTANCE = new StartupRunnable();

    @Override
    public final void run() {
        Application application = CoreApplication.instance;
        // Builds the statistics proxy once the gate lets this task run.
        StatisticsProvider.getInstance().createProxy();
    }
}

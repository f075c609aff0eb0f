/*
 * Singleton startup task that starts statistics and initializes the user center with the
 * application. It then initializes the ad provider with the configured appAdId, which falls back
 * to an empty string, and with the debug flag CoreApplication read.
 */
package app.core;

import ad.manager.AdProviderLoader;
import app.account.UserCenterHolder;
import app.ad.config.AdConfigManager;
import app.infra.ParamStore;
import android.app.Application;

import app.analytics.StatisticsProvider;

public final class StartupRunnable implements Runnable {
    public static final StartupRunnable INSTANCE = new StartupRunnable();

    @Override
    public final void run() {
        // Read from the static field that CoreApplication.attachBaseContext sets; it is still null
        // if that has not run.
        Application application = CoreApplication.instance;
        // Starts the statistics service once the gate lets this task run.
        StatisticsProvider.getInstanceOrFallback().init();
        UserCenterHolder.init(application);
        AdProviderLoader.getProvider(application).init(application, ParamStore.create()
                .put("appAdId", AdConfigManager.getInstance().getStringConfig("appAdId", ""))
                .put("ad_placement_debug_flag", CoreApplication.debugMode));
    }
}

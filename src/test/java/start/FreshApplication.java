package start;

import android.content.Context;

import com.unity3d.player.UnityPlayer;

import configserver.ConfigServer;

import ad.manager.AdProviderLoader;
import app.account.UserCenterHolder;
import app.ad.config.AdConfigManager;
import app.ad.config.AdFactoryRegistry;
import app.ad.floaticon.FloatIconAd;
import app.analytics.StatisticsProvider;
import app.core.CoreApplication;
import app.infra.ActivityTracker;
import app.infra.DependencyGate;
import app.infra.MmkvStore;

/**
 * The application of the tests: CoreApplication, started after the static state that an earlier
 * test in the same JVM left behind is reset (Robolectric keeps the app's classes loaded from test
 * to test), and with the config requests going to {@link ConfigServer}. The start runs
 * CoreApplication itself.
 */
public class FreshApplication extends CoreApplication {
    @Override
    public void attachBaseContext(Context base) {
        // Everything is reset before super.attachBaseContext, so the app's start sees only fresh
        // state and a config server in its first state.
        MmkvStore.instances.clear();
        DependencyGate.hostGate.waitingTasks.clear();
        AdConfigManager.instance = null;
        AdConfigManager.lastFetchTime = 0;
        AdConfigManager.lastConfigTime = 0;
        AdFactoryRegistry.instance = null;
        UserCenterHolder.instance = null;
        StatisticsProvider.instance.set(null);
        AdProviderLoader.providerRef.set(null);
        FloatIconAd.lastCloseTime.set(0);
        ActivityTracker.getInstance().activityTasks.clear();
        UnityPlayer.currentActivity = null;
        AppTime.reset();
        ConfigServer.reset(base);
        super.attachBaseContext(base);
    }
}

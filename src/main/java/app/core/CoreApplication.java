/*
 * Application entry point that reads two manifest meta-data entries into static fields while
 * attaching its base context. Those fields are debugMode and adPlatform. The same step stores the
 * application in the static instance and registers activity-tracking and floating-icon lifecycle
 * callbacks. In onCreate it records the install time, gives WebView a data directory per process
 * and passes StartupRunnable to DependencyGate.hostGate.runOrQueue. StartupRunnable reads instance
 * and debugMode, so attachBaseContext must complete first.
 */
package app.core;

import app.ads.floaticon.FloatIconLifecycleCallbacks;
import ad.platform.AdPlatform;
import app.infra.ActivityTracker;
import app.infra.DependencyGate;
import app.infra.MetaDataReader;
import app.infra.ProcessUtils;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

public class CoreApplication extends Application {

    /* 调试模式标识 */
    public static boolean debugMode  = false;
    /* 当前使用的广告SDK */
    public static AdPlatform adPlatform = AdPlatform.NOTHING;

    /**
     * Returns NOTHING until attachBaseContext has matched a meta-data tag to an enum constant.
     */
    public static synchronized AdPlatform getAdPlatform() {
        return adPlatform;
    }

    public static CoreApplication instance;

    /**
     * Runs only on Android P and later, and only in a process whose name differs from the package
     * name. There it suffixes the WebView data directory with the process name, so secondary
     * processes do not share the main process's WebView data. Any error from the call is
     * swallowed.
     */
    public final void initWebViewDataSuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = ProcessUtils.getCurrentProcessName(this);
            if (!TextUtils.isEmpty(processName)) {
                if (!(processName.equals(this.getPackageName()))) {
                    try {
                        WebView.setDataDirectorySuffix(processName);
                    } catch (Throwable ignore) {
                    }
                }
            }
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;

        // A missing debug flag leaves debug mode off; a failed lookup throws into the empty catch,
        // leaving the debug flag and platform at their defaults.
        try {
            debugMode = Boolean.TRUE.equals(MetaDataReader.getMetaData(this, "ly_game_debug_flag_name"));

            String adPlatformTag = (String) MetaDataReader.getMetaData(this, "ly_ad_platform_name");
            AdPlatform adPlatform = AdPlatform.NOTHING;
            // A null or empty tag skips the scan. A tag that matches no adTag leaves NOTHING. When
            // several constants could match, the first one wins.
            if (adPlatformTag != null
                && !("".equals(adPlatformTag))
            ) {
                for (AdPlatform item : AdPlatform.values()) {
                    if (item.adTag.equals(adPlatformTag)) {
                        adPlatform = item;
                        break;
                    }
                }
            }
            // Writes the static field through the instance; getAdPlatform reads the same field.
            this.adPlatform = adPlatform;

        } catch (Throwable throwable) {
        }
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        FloatIconLifecycleCallbacks.getInstance().register(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ProcessUtils.initInstallTime(this);
        initWebViewDataSuffix();
        DependencyGate.hostGate.runOrQueue(StartupRunnable.INSTANCE);
    }

}

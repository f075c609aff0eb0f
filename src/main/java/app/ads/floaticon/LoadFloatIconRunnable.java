/*
 * Runnable that passes the ad config list, when present, to FloatIconListConsumer so the
 * Activity's float icons are created from it.
 */
package app.ads.floaticon;

import android.app.Activity;

import app.ad.config.AdConfigManager;
import app.infra.Optional;

public final class LoadFloatIconRunnable implements Runnable {

    public final Activity activity;

    public LoadFloatIconRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {

        Optional.of(AdConfigManager.getInstance().getAdConfigList()).ifPresent(new FloatIconListConsumer(activity));
    }
}

/*
 * Runs when an Activity starts: it hides the Activity's shown float icons, then calls
 * loadFloatIcon, which shows a ready icon or starts loads.
 */
package app.ads.floaticon;

import android.app.Activity;

import app.ad.config.AdFactoryRegistry;

public final class StartFloatIconRunnable implements Runnable {

    public final Activity activity;

    public StartFloatIconRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdFactoryRegistry.getFloatIconAdFactory().closeFloatIcon(activity);

        AdFactoryRegistry.getFloatIconAdFactory().loadFloatIcon(activity);
    }
}

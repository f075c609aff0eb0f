/*
 * Runs when an Activity stops and hides each of its float icons that is currently shown, without
 * clearing them.
 */
package app.ads.floaticon;

import android.app.Activity;

import app.ad.config.AdFactoryRegistry;

public final class StopFloatIconRunnable implements Runnable {

    public final Activity activity;

    public StopFloatIconRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdFactoryRegistry.getFloatIconAdFactory().closeFloatIcon(activity);
    }
}

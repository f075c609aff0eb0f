/*
 * Runnable that drops an Activity's float icon state through clearAds; the lifecycle callbacks
 * queue it when the Activity is destroyed.
 */
package app.ads.floaticon;

import android.app.Activity;

import app.ad.config.AdFactoryRegistry;

public final class DestroyFloatIconRunnable implements Runnable {

    public final Activity activity;

    public DestroyFloatIconRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdFactoryRegistry.getFloatIconAdFactory().clearAds(activity);
    }
}

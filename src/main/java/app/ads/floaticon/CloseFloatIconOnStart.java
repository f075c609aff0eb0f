/*
 * Runnable that hides an Activity's shown float icons and then calls loadFloatIcon, which shows a
 * ready icon or starts loads; hiding always runs before loading.
 */
package app.ads.floaticon;

import android.app.Activity;

import app.ad.config.AdFactoryRegistry;

public final class CloseFloatIconOnStart implements Runnable {

    public final Activity activity;

    public CloseFloatIconOnStart(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {

        AdFactoryRegistry.getFloatIconAdFactory().closeFloatIcon(activity);

        AdFactoryRegistry.getFloatIconAdFactory().loadFloatIcon(activity);
    }
}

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
        Activity a = this.activity;


        // With no config list, no icons are created.
        Optional optional = Optional.of(AdConfigManager.getInstance().getAdConfigList());
        FloatIconListConsumer consumer = new FloatIconListConsumer(a);
        Object list = optional.value;
        if (list != null) {
            consumer.accept(list);
        }
    }
}

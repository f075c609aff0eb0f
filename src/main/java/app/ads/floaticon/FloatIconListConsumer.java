/*
 * Receives the ad config list and runs a CreateFloatIconConsumer for the Activity on each entry;
 * the argument must be a List.
 */
package app.ads.floaticon;

import android.app.Activity;

import app.infra.CollectionUtils;
import app.infra.callback.ValueConsumer;

import java.util.List;

/**
 * 创建广告实例
 */
public final class FloatIconListConsumer implements ValueConsumer {

    public final Activity activity;

    public FloatIconListConsumer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object arg) {
        CollectionUtils.forEach((List) arg, new CreateFloatIconConsumer(activity));
    }
}

/*
 * Lets a float icon through only while the holder's loading flag is set and maps it to null
 * otherwise, so icons loaded without a pending request are not shown.
 */
package app.ads.floaticon;

import app.infra.callback.ValueFunction;

import ad.core.FloatIconAd;

public final class FloatIconReadyPredicate implements ValueFunction {

    public final FloatIconHolder holder;

    public FloatIconReadyPredicate(FloatIconHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object arg) {
        FloatIconAd t = (FloatIconAd) arg;
        return !holder.loading.get() ? null : t;
    }
}

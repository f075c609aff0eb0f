/*
 * Returns the Activity unchanged unless it is finishing or destroyed; in that case null ends the
 * Optional chain. A non-Activity argument throws ClassCastException.
 */
package app.ads.floaticon;

import android.app.Activity;

import app.infra.callback.ValueFunction;

public final class AliveActivityFunction implements ValueFunction {
    public static final AliveActivityFunction INSTANCE = new AliveActivityFunction();

    @Override
    public final Object apply(Object arg) {
        Activity t = (Activity) arg;
        if (t.isFinishing() || t.isDestroyed()) {
            return null;
        }
        return t;
    }
}

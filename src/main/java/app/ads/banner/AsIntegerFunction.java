/*
 * Passes an Integer through unchanged and maps anything else, null included, to null for use as an
 * Optional map step.
 */
package app.ads.banner;

import app.infra.callback.ValueFunction;

public final class AsIntegerFunction implements ValueFunction {

    public static final AsIntegerFunction INSTANCE = new AsIntegerFunction();

    @Override
    public final Object apply(Object arg) {
        return (arg instanceof Integer) ? arg : null;
    }
}

/*
 * Passes the argument through only when it is a ViewGroup and otherwise yields null; the shared
 * INSTANCE holds no state.
 */
package app.ads.banner;

import android.view.ViewGroup;

import app.infra.callback.ValueFunction;

public final class AsViewGroupFunction implements ValueFunction {

    public static final AsViewGroupFunction INSTANCE = new AsViewGroupFunction();

    @Override
    public final Object apply(Object arg) {
        return (arg instanceof ViewGroup) ? arg : null;
    }
}

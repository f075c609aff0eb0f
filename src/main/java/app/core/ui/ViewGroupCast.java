/*
 * Singleton function that returns its argument as a ViewGroup, or null for anything else, null
 * included. Callers can therefore filter values without casting them themselves.
 */
package app.core.ui;

import android.view.ViewGroup;

import app.infra.callback.ValueFunction;

public final class ViewGroupCast implements ValueFunction {
    public static final ViewGroupCast INSTANCE = new ViewGroupCast();

    @Override
    public final Object apply(Object v) {
        return v instanceof ViewGroup ? (ViewGroup) v : null;
    }
}

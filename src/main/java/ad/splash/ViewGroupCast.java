/*
 * A stateless function that returns its argument if it is a ViewGroup and null otherwise. It lets
 * an Optional map chain drop views that are not containers.
 */
package ad.splash;

import android.view.View;
import android.view.ViewGroup;

import app.infra.callback.ValueFunction;

public final class ViewGroupCast implements ValueFunction {

    public static final ViewGroupCast INSTANCE = new ViewGroupCast();

    @Override
    public final Object apply(final Object o) {
        final View view = (View) o;
        if (view instanceof ViewGroup) {
            return view;
        }
        return null;
    }

}

/*
 * Returns null for an empty list and returns a non-empty list unchanged, so callers can treat "no
 * items" as absent.
 */
package app.bridge;

import app.infra.callback.ValueFunction;

import java.util.List;

public final class EmptyListToNullMapper implements ValueFunction {
    public static final EmptyListToNullMapper instance = new EmptyListToNullMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        // A null input throws NullPointerException from size().
        return list.size() <= 0 ? null : list;
    }
}

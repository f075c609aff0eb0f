/*
 * Stateless singleton error handler that drops every Throwable passed to it, without logging or
 * rethrowing.
 */
package app.core.ui;

import app.infra.CollectionUtils;

public final class ErrorIgnorer implements CollectionUtils.ErrorHandler {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    @Override
    public final void onError(final Throwable it) {
        //ignore
    }
}

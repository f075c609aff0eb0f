package app.core.ui;

import app.infra.CollectionUtils;

/**
 * Error handler that swallows the error without acting on it.
 */
public final class ErrorIgnorer2 implements CollectionUtils.ErrorHandler {
    public static final ErrorIgnorer2 INSTANCE = new ErrorIgnorer2();

    @Override
    public final void onError(final Throwable it) {
        //ignore
        String split_key = StartupActivity.split_key;
    }
}

/*
 * Gives any View the same one-second accelerating fade to alpha 0 as TermsPageFadeOut, with
 * HideViewAnimatorListener handling the animation's end. An argument that is not a View throws
 * ClassCastException.
 */
package app.core.ui;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import app.infra.callback.ValueConsumer;

public final class ViewFadeOut implements ValueConsumer {
    public final StartupActivity host;

    @Override
    public final void accept(Object v2) {
        View view = (View) v2;
        /* 淡出该视图 */
        view.animate().alpha(0f)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(1000)
                .setListener(new HideViewAnimatorListener(host, view));
    }

    public ViewFadeOut(StartupActivity host) {
        this.host = host;
    }
}

/*
 * Consumer that fades a ConstraintLayout to transparent over one second on an accelerating curve.
 * A HideLayoutAnimatorListener bound to the host handles the end of the animation. Any argument
 * that is not a ConstraintLayout makes the cast throw.
 */
package app.core.ui;

import android.view.animation.AccelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.infra.callback.ValueConsumer;

public final class TermsPageFadeOut implements ValueConsumer {
    public final StartupActivity host;

    @Override
    public final void accept(Object v2) {
        ConstraintLayout layout = (ConstraintLayout) v2;
        /* 淡出该布局 */
        layout.animate().alpha(0f)
            .setInterpolator(new AccelerateInterpolator())
            .setDuration(1000)
            .setListener(new HideLayoutAnimatorListener(host, layout));
    }

    public TermsPageFadeOut(StartupActivity host) {
        this.host = host;
    }
}

/*
 * Animator listener that sets a ConstraintLayout to GONE when its animation ends, so the layout no
 * longer takes space or touches; the activity argument is not kept.
 */
package app.core.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

@SuppressWarnings({"unused", "WeakerAccess"})
public class HideLayoutAnimatorListener extends AnimatorListenerAdapter {

    public final ConstraintLayout layout;

    public HideLayoutAnimatorListener(StartupActivity activity, ConstraintLayout constraintLayout) {
        layout = constraintLayout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.setVisibility(View.GONE);
    }
}

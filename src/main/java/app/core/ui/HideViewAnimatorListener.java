/*
 * Same as the layout listener but for any View: when the animation ends the view becomes GONE, and
 * the activity argument is not stored.
 */
package app.core.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

@SuppressWarnings({"unused", "WeakerAccess"})
public class HideViewAnimatorListener extends AnimatorListenerAdapter {
    public final View view;

    public HideViewAnimatorListener(StartupActivity activity, View glPageView) {
        view = glPageView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}

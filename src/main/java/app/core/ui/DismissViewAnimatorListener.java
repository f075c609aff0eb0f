package app.core.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

@SuppressWarnings({"unused", "WeakerAccess"})
public class DismissViewAnimatorListener extends AnimatorListenerAdapter {
    public final View view;

    public DismissViewAnimatorListener(StartupActivity activity, View glPageView) {
        view = glPageView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}

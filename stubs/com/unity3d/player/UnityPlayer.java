// Stand-in for the Unity engine's player view (the engine is not rebuilt here): a plain view that
// takes the place of the game's rendering, with the calls UnityPlayerActivity makes on it.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    /** The activity the game's scripts call the bridge methods on. */
    public static Activity currentActivity;

    public UnityPlayer(Context context) {
        super(context);
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        }
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Only drops child views; Unity's destroy also shuts the engine down.
     */
    public void destroy() {
        removeAllViews();
    }
}

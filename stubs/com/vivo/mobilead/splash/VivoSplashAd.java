// Stand-in for the vivo ad service (the service is not rebuilt here): a splash that covers the activity with a plain
// page (its root view is kept in mSplashRoot), reports its present, and is dismissed when its
// countdown ends; an empty placement id gets no ad.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.unified.base.AdRequest;

public class VivoSplashAd {
    /** How long the splash stays before it is dismissed. */
    public static final long COUNTDOWN_MS = 3000;
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private final Runnable dismiss;
    private TextView mSplashRoot;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
        this.dismiss = listener::onADDismissed;
    }

    public void loadAd() {
        AdRequest.MAIN.post(() -> {
            if (TextUtils.isEmpty(params.positionId)) {
                listener.onNoAD(new AdError(40218, "placement id is empty"));
                return;
            }
            Log.i("VivoAd", "splash " + params.positionId + " present");
            mSplashRoot = new TextView(activity);
            mSplashRoot.setText(params.appTitle);
            mSplashRoot.setContentDescription("splash ad " + params.positionId);
            mSplashRoot.setTextColor(Color.WHITE);
            mSplashRoot.setBackgroundColor(Color.rgb(63, 81, 181));
            mSplashRoot.setOnClickListener(v -> listener.onADClicked());
            ((ViewGroup) activity.getWindow().getDecorView()).addView(mSplashRoot,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            AdRequest.MAIN.postDelayed(dismiss, COUNTDOWN_MS);
        });
    }

    /**
     * Only cancels the pending dismissal here: the splash page stays and onADDismissed never
     * comes, unlike vivo's close, which takes the splash away.
     */
    public void close() {
        AdRequest.MAIN.removeCallbacks(dismiss);
    }
}

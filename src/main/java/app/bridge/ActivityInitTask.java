package app.bridge;

import com.obvavo.unityplayer.component.GameV2Activity;

/**
 * Posts platform initialisation for the given activity.
 */
public final class ActivityInitTask implements Runnable {
    public final GameV2Activity activity;

    @Override
    public final void run() {
        this.activity.initPlatform();
    }

    public ActivityInitTask(GameV2Activity activity) {
        this.activity = activity;
    }
}

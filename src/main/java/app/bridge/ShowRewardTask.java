/*
 * Holds only the activity and forwards to the reward factory's showReward, so choosing and showing
 * the reward ad are handled there.
 */
package app.bridge;

import app.ad.config.AdFactoryRegistry;

import com.obvavo.unityplayer.component.GameV2Activity;

/**
 * Shows the reward ad for the activity.
 */
public final class ShowRewardTask implements Runnable {
    public final GameV2Activity activity;

    @Override
    public final void run() {
        AdFactoryRegistry.getRewardAdFactory().showReward(this.activity);
    }

    public ShowRewardTask(GameV2Activity activity) {
        this.activity = activity;
    }
}

/*
 * Reports a reward ad result to the activity's reward listener as the string "success" or "fail",
 * chosen by the boolean given at construction.
 */
package app.bridge;

import app.infra.Optional;

import com.obvavo.unityplayer.component.GameV2Activity;
import com.obvavo.unityplayer.listen.RewardListener;

public final class RewardCallbackTask implements Runnable {
    public final GameV2Activity activity;
    public final boolean success;

    @Override
    public final void run() {
        // Optional.of wraps a listener that may be absent. When the activity has no listener, the
        // result is dropped without reporting anything.
        Object listener = Optional.of(activity.rewardListener).value;
        if (listener != null) {
            RewardListener rewardListener = (RewardListener) listener;
            String str = "fail";
            if (success) {
                str = "success";
            }
            rewardListener.CallBack(str);
        }
    }

    public RewardCallbackTask(GameV2Activity activity, boolean success) {
        this.activity = activity;
        this.success = success;
    }
}

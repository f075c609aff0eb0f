/*
 * Lets the platform reward ad through only while the owner's activity is still alive.
 */
package ad.reward;

import app.infra.callback.ValueFunction;

import android.app.Activity;

import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

public final class RewardActivityFilter implements ValueFunction {
    public final RewardVideoAd owner;

    public RewardActivityFilter(RewardVideoAd owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object field) {
        Activity activity = owner.activity;
        // Gives null once the activity is destroyed or finishing; otherwise the value is cast to
        // the reward ad, which throws if it is some other type.
        return !activity.isDestroyed() && !activity.isFinishing() ? (UnifiedVivoRewardVideoAd) field : null;
    }
}

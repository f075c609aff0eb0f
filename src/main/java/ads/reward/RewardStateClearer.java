/*
 * Shared stateless consumer that calls reportReward(false) on each GameV2Activity, regardless of
 * any holder state.
 */
package ads.reward;

import app.infra.CollectionUtils;

import com.obvavo.unityplayer.component.GameV2Activity;

public final class RewardStateClearer implements CollectionUtils.Consumer {
    public static final RewardStateClearer instance = new RewardStateClearer();

    @Override
    public final void accept(Object item) {
        ((GameV2Activity) item).reportReward(false);
    }
}

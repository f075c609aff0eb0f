package ad.reward;

import app.infra.Optional;
import app.infra.callback.ValueConsumer;
import app.ad.slot.AdReference;

/**
 * Runs RewardEarnedAction on the held listener; nothing happens when no listener is held.
 */
public final class RewardOpenAction implements ValueConsumer {
    public final RewardVideoAd.RewardVideoListener listener;

    public RewardOpenAction(RewardVideoAd.RewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object field) {
        RewardVideoAd rewardAd = (RewardVideoAd) field;
        AdReference adsInfoListener = this.listener;
        Optional<?> firstFilterHolder = adsInfoListener.listenerHolder;

        RewardEarnedAction rewardEarnedAction = new RewardEarnedAction(rewardAd);
        if (firstFilterHolder.value != null) {
            rewardEarnedAction.accept(firstFilterHolder.value);
        }
    }
}

/*
 * Turns a reward ad into an earned-reward report: the listener holder's ifPresent gets a
 * RewardEarnedAction built for that ad.
 */
package ad.reward;

import app.infra.callback.ValueConsumer;

public final class RewardVerifyAction implements ValueConsumer {
    public final RewardVideoAd.RewardVideoListener listener;

    public RewardVerifyAction(RewardVideoAd.RewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object field) {
        // The value must be a RewardVideoAd or this cast throws.
        RewardVideoAd rewardAd = (RewardVideoAd) field;
        listener.listenerHolder.ifPresent(new RewardEarnedAction(rewardAd));
    }
}

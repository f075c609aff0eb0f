package ad.reward;

import app.infra.callback.ValueConsumer;

/**
 * Clears the playing flag of the reward ad passed in; same effect as RewardPauseAction.
 */
public final class RewardVideoErrorAction implements ValueConsumer {
    /**
     * Shared stateless instance; accept only touches the ad passed in.
     */
    public static final RewardVideoErrorAction instance = new RewardVideoErrorAction();

    @Override
    public final void accept(Object field) {
        ((RewardVideoAd) field).playing.set(false);
    }
}

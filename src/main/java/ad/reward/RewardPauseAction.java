package ad.reward;

import app.infra.callback.ValueConsumer;

/**
 * Clears the playing flag of the reward ad passed in; shared stateless instance.
 */
public final class RewardPauseAction implements ValueConsumer {
    /**
     * Stateless, so one shared instance serves every listener and ad.
     */
    public static final RewardPauseAction instance = new RewardPauseAction();

    @Override
    public final void accept(Object field) {
        ((RewardVideoAd) field).playing.set(false);
    }
}

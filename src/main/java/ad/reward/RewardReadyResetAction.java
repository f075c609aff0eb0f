package ad.reward;

import app.infra.callback.ValueConsumer;

/**
 * Clears the loaded flag of the reward ad passed in; shared stateless instance.
 */
public final class RewardReadyResetAction implements ValueConsumer {
    public static final RewardReadyResetAction instance = new RewardReadyResetAction();

    @Override
    public final void accept(Object field) {
        ((RewardVideoAd) field).adLoaded.set(false);
    }
}

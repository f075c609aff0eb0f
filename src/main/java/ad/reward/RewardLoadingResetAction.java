package ad.reward;

import app.infra.callback.ValueConsumer;

/**
 * Clears the loaded flag of the reward ad passed in; same effect as RewardReadyResetAction.
 */
public final class RewardLoadingResetAction implements ValueConsumer {
    public static final RewardLoadingResetAction instance = new RewardLoadingResetAction();

    @Override
    public final void accept(Object field) {
        ((RewardVideoAd) field).adLoaded.set(false);
    }
}

package ad.reward;

import app.infra.callback.ValueConsumer;

/**
 * Marks the reward ad as loaded and no longer loading.
 */
public final class RewardCachedAction implements ValueConsumer {
    public static final RewardCachedAction instance = new RewardCachedAction();

    @Override
    public final void accept(Object field) {
        RewardVideoAd rewardAd = (RewardVideoAd) field;
        rewardAd.loaded = true;
        // Clearing loading lets the next loadAd call start a fresh load.
        rewardAd.loading.set(false);
    }
}

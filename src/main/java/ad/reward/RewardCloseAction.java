package ad.reward;

import app.infra.Optional;
import app.infra.callback.ValueConsumer;
import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;

import java.util.Objects;

/**
 * On close, clears the loaded flag, runs the delayed check if a listener is held, then logs the
 * close.
 */
public final class RewardCloseAction implements ValueConsumer {

    public final RewardVideoAd.RewardVideoListener listener;

    public RewardCloseAction(RewardVideoAd.RewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object field) {
        RewardVideoAd rewardAd = (RewardVideoAd) field;
        RewardVideoAd.RewardVideoListener listener = this.listener;
        Objects.requireNonNull(listener);
        // Cleared before the delayed check so a retry does not see the ad as still loaded.
        rewardAd.adLoaded.set(false);
        Optional<?> rewardAdListener = listener.listenerHolder;

        RewardDelayedCheckAction rewardDelayedCheckAction = new RewardDelayedCheckAction(rewardAd);
        if (rewardAdListener.value != null) {
            rewardDelayedCheckAction.accept(rewardAdListener.value);
        }

        AdProviderLoader.logAdEvent(AdEvent.close_ad, rewardAd, rewardAd.platformAds);

    }
}

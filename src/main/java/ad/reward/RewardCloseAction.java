package ad.reward;

import app.infra.callback.ValueConsumer;
import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;

/**
 * On close, clears the playing flag, runs the delayed check if a listener is held, then logs the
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
        // Cleared before the delayed check so a retry does not see the ad as still playing.
        rewardAd.playing.set(false);
        listener.listenerHolder.ifPresent(new RewardDelayedCheckAction(rewardAd));
        AdProviderLoader.logAdEvent(AdEvent.close_ad, rewardAd, rewardAd.platformAds);
    }
}

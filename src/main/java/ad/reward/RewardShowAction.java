package ad.reward;

import app.infra.callback.ValueConsumer;
import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;
import ads.reward.RewardProvider.RewardListener;

import java.util.Objects;

/**
 * On show, marks the ad playing and no longer ready and logs the show event; the held listener is
 * only type-checked.
 */
public final class RewardShowAction implements ValueConsumer {

    public final RewardVideoAd.RewardVideoListener listener;

    public RewardShowAction(RewardVideoAd.RewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object field) {

        RewardVideoAd rewardAd = (RewardVideoAd) field;
        rewardAd.loaded = false;
        rewardAd.playing.set(true);

        Object slot = listener.listenerHolder.value;
        if (slot != null) {
            // Throws if the held value is not a RewardListener.
            Objects.requireNonNull((RewardListener) slot);
        }
        AdProviderLoader.logAdEvent(AdEvent.show_ad, rewardAd, rewardAd.platformAds);
    }
}

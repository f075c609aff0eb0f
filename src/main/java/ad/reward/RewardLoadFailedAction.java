package ad.reward;

import app.infra.Optional;
import app.infra.callback.ValueConsumer;
import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;

import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.Objects;

/**
 * Load failure: clears loading flags so a reload is allowed, reports the error to the slot
 * listener if held, then logs the failure.
 */
public final class RewardLoadFailedAction implements ValueConsumer {
    public final RewardVideoAd.RewardVideoListener listener;
    public final VivoAdError error;

    public RewardLoadFailedAction(RewardVideoAd.RewardVideoListener listener, VivoAdError error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void accept(Object field) {
        RewardVideoAd rewardAd = (RewardVideoAd) field;
        RewardVideoAd.RewardVideoListener data = this.listener;
        VivoAdError error = this.error;
        Objects.requireNonNull(data);
        // Flags are reset before the listener runs, so the listener may start a new load.
        rewardAd.loadRequested = false;
        rewardAd.loading.set(false);

        Optional<?> rewardAdListener = data.listenerHolder;
        RewardErrorAction rewardErrorAction = new RewardErrorAction(rewardAd, error);
        if (rewardAdListener.value != null) {
            rewardErrorAction.accept(rewardAdListener.value);
        }

        AdProviderLoader.logAdEvent(AdEvent.load_ad_failed, rewardAd, rewardAd.platformAds);

    }
}

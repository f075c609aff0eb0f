/*
 * Handles a failed reward ad load. It resets the owner's loaded and loading flags, forwards the
 * platform error to the held slot through RewardErrorAction, and logs the failure event.
 */
package ad.reward;

import app.infra.callback.ValueConsumer;
import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;

import com.vivo.mobilead.unified.base.VivoAdError;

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
        rewardAd.loaded = false;
        // The flags are reset before any notification, so the slot listener already sees the ad as
        // neither loaded nor loading.
        rewardAd.loading.set(false);

        listener.listenerHolder.ifPresent(new RewardErrorAction(rewardAd, error));
        AdProviderLoader.logAdEvent(AdEvent.load_ad_failed, rewardAd, rewardAd.platformAds);
    }
}

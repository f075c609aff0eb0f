/*
 * Starts a load on the platform reward video ad: it attaches the wrapper's listener for media
 * events, raises the owner's loading flag and calls loadAd.
 */
package ad.reward;

import app.infra.callback.ValueConsumer;

import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

public final class RewardLoadAction implements ValueConsumer {
    public final RewardVideoAd owner;
    public final RewardVideoAd.RewardVideoListener listener;

    public RewardLoadAction(RewardVideoAd owner, RewardVideoAd.RewardVideoListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void accept(Object field) {
        UnifiedVivoRewardVideoAd videoAd = (UnifiedVivoRewardVideoAd) field;
        // The same listener object was also given to the ad's constructor in RewardLoader, so it
        // receives both load and media callbacks.
        videoAd.setMediaListener(listener);
        // Set before loadAd, so a load callback delivered during the call still clears it.
        owner.loading.set(true);
        videoAd.loadAd();
    }
}

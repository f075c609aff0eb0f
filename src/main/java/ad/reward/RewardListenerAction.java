package ad.reward;

import app.infra.callback.ValueConsumer;

import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

import java.util.Objects;

/**
 * Attaches the listener to the platform reward ad, starts its load and marks the owner as loading.
 */
public final class RewardListenerAction implements ValueConsumer {
    public final RewardVideoAd owner;
    public final RewardVideoAd.RewardVideoListener listener;

    public RewardListenerAction(RewardVideoAd owner, RewardVideoAd.RewardVideoListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void accept(Object field) {
        RewardVideoAd rewardAd = this.owner;
        RewardVideoAd.RewardVideoListener rewardListener = this.listener;
        UnifiedVivoRewardVideoAd videoAd = (UnifiedVivoRewardVideoAd) field;
        Objects.requireNonNull(rewardAd);
        videoAd.setMediaListener(rewardListener);

        // Set before loadAd, so a load callback delivered during the call still clears it.
        rewardAd.loading.set(true);
        videoAd.loadAd();
    }
}

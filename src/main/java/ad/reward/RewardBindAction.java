package ad.reward;

import app.infra.callback.ValueConsumer;
import ad.core.Ad;
import ads.reward.RewardProvider.RewardListener;
import app.ad.slot.FeedSlot;

/**
 * Binds the owner's hosting Ad to the given slot, which must be a RewardListener.
 */
public final class RewardBindAction implements ValueConsumer {
    public final RewardVideoAd owner;

    public RewardBindAction(RewardVideoAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object field) {
        RewardVideoAd rewardAd = this.owner;
        FeedSlot slot = (FeedSlot) field;
        Ad hostAd = rewardAd.obvavoAd;
        ((RewardListener) slot).onAdLoaded(hostAd);
    }
}

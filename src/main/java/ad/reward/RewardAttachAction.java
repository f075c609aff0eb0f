package ad.reward;

import app.infra.callback.ValueConsumer;
import ad.core.Ad;
import ads.reward.RewardProvider.RewardListener;
import app.ad.slot.FeedSlot;

/**
 * Attaches the owner's hosting Ad to the given slot, which must be a RewardListener.
 */
public final class RewardAttachAction implements ValueConsumer {
    public final RewardVideoAd owner;

    public RewardAttachAction(RewardVideoAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object field) {
        RewardVideoAd rewardAd = this.owner;
        FeedSlot slot = (FeedSlot) field;
        Ad hostAd = rewardAd.obvavoAd;
        ((RewardListener) slot).onAdClicked(hostAd);
    }
}

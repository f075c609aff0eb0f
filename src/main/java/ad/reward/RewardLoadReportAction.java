package ad.reward;

import app.infra.callback.ValueConsumer;
import ads.reward.RewardProvider.RewardListener;

/**
 * Reports the owner's hosting Ad as loaded to the given slot, which must be a RewardListener.
 */
public final class RewardLoadReportAction implements ValueConsumer {
    public final RewardVideoAd owner;

    public RewardLoadReportAction(RewardVideoAd owner) {
        this.owner = owner;
    }

    /**
     * Reports owner.obvavoAd, the core ad, not the platform object; a wrong slot type throws.
     */
    @Override
    public final void accept(Object field) {
        ((RewardListener) field).onAdLoaded(owner.obvavoAd);
    }
}

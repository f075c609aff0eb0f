package ad.reward;

import app.infra.callback.ValueConsumer;
import ads.reward.RewardProvider.RewardListener;

/**
 * Reports a click on the owner's hosting Ad to the given slot, which must be a RewardListener.
 */
public final class RewardClickReportAction implements ValueConsumer {
    public final RewardVideoAd owner;

    public RewardClickReportAction(RewardVideoAd owner) {
        this.owner = owner;
    }

    /**
     * A slot of another type throws ClassCastException; a null slot throws NullPointerException.
     */
    @Override
    public final void accept(Object field) {
        ((RewardListener) field).onAdClicked(owner.obvavoAd);
    }
}

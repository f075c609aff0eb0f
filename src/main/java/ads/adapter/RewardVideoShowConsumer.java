package ads.adapter;

import ad.core.Ad;
import ad.manager.AdError;
import ads.reward.RewardProvider;
import app.ad.slot.FeedSlot;
import app.infra.callback.ValueConsumer;

/**
 * Reports AdError.NOT_SUPPORT to the reward listener for the adapter's ad; called from
 * RewardVideoAdAdapter.show.
 */
public final class RewardVideoShowConsumer implements ValueConsumer {
    public final RewardVideoAdAdapter adApi;

    public RewardVideoShowConsumer(RewardVideoAdAdapter adApi) {
        this.adApi = adApi;
    }

    @Override
    public final void accept(Object obj) {
        RewardVideoAdAdapter rewardVideoAdApi = adApi;
        // The slot must also implement RewardListener, or a cast throws ClassCastException.
        FeedSlot rewardSlot = (FeedSlot) obj;
        Ad ad = rewardVideoAdApi.obvavoAd;
        AdError error = AdError.NOT_SUPPORT;
        ((RewardProvider.RewardListener) rewardSlot).onAdError(ad, error);
    }
}

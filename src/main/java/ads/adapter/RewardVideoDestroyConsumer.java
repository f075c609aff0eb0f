package ads.adapter;

import ad.manager.AdError;
import ads.reward.RewardProvider;
import app.infra.callback.ValueConsumer;

/**
 * Reports AdError.NOT_SUPPORT to the reward listener for the adapter's ad; called from
 * RewardVideoAdAdapter.destroy.
 */
public final class RewardVideoDestroyConsumer implements ValueConsumer {
    public final RewardVideoAdAdapter adApi;

    public RewardVideoDestroyConsumer(RewardVideoAdAdapter adApi) {
        this.adApi = adApi;
    }

    /**
     * Destroy reaches the listener as onAdError with NOT_SUPPORT, code 500002, not as a close
     * event.
     */
    @Override
    public final void accept(Object obj) {
        // The value must be a RewardListener, or the cast throws ClassCastException.
        ((RewardProvider.RewardListener) obj).onAdError(adApi.obvavoAd, AdError.NOT_SUPPORT);
    }
}

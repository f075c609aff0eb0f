/*
 * Handles a successful reward ad load by handing a load report action to the held slot, when one
 * is present, and then logging the load success event.
 */
package ad.reward;

import app.infra.callback.ValueConsumer;
import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;

public final class RewardLoadSuccessAction implements ValueConsumer {
    public final RewardVideoAd.RewardVideoListener listener;

    public RewardLoadSuccessAction(RewardVideoAd.RewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object field) {
        RewardVideoAd rewardAd = (RewardVideoAd) field;
        listener.listenerHolder.ifPresent(new RewardLoadReportAction(rewardAd));
        // The success is logged even when the slot holder is empty.
        AdProviderLoader.logAdEvent(AdEvent.load_ad_success, rewardAd, rewardAd.platformAds);
    }
}

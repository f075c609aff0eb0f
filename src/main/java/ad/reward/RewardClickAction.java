/*
 * Handles a reward ad click by handing a click report action to the listener's held slot, when one
 * is present, and then logging the click event with the ad's platform holder.
 */
package ad.reward;

import app.infra.callback.ValueConsumer;
import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;

public final class RewardClickAction implements ValueConsumer {
    public final RewardVideoAd.RewardVideoListener listener;

    public RewardClickAction(RewardVideoAd.RewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object field) {
        RewardVideoAd rewardAd = (RewardVideoAd) field;
        listener.listenerHolder.ifPresent(new RewardClickReportAction(rewardAd));
        // The click is logged even when the slot holder is empty.
        AdProviderLoader.logAdEvent(AdEvent.click_ad, rewardAd, rewardAd.platformAds);
    }
}

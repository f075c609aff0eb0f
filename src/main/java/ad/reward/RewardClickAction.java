package ad.reward;

import app.infra.Optional;
import app.infra.callback.ValueConsumer;
import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;
import app.ad.slot.AdReference;

/**
 * On click, attaches the hosting Ad to the slot listener if one is held, then logs the click
 * event.
 */
public final class RewardClickAction implements ValueConsumer {
    public final RewardVideoAd.RewardVideoListener listener;

    public RewardClickAction(RewardVideoAd.RewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object field) {
        RewardVideoAd rewardAd = (RewardVideoAd) field;
        AdReference adsInfoListener = this.listener;
        Optional<?> rewardAdListener = adsInfoListener.listenerHolder;

		RewardAttachAction rewardAttachAction = new RewardAttachAction(rewardAd);
		if (rewardAdListener.value != null) {
			rewardAttachAction.accept(rewardAdListener.value);
		}
		AdProviderLoader.logAdEvent(AdEvent.click_ad, rewardAd, rewardAd.platformAds);
    }
}

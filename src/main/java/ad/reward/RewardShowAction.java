package ad.reward;

import app.infra.callback.ValueConsumer;
import ad.core.Ad;
import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;
import ads.reward.RewardProvider.RewardListener;
import app.ad.slot.AdReference;
import app.ad.slot.FeedSlot;

import java.util.Objects;

/**
 * On show, marks the ad loaded, ends the request and logs the show event; the held listener is
 * only type-checked.
 */
public final class RewardShowAction implements ValueConsumer {

    public final RewardVideoAd.RewardVideoListener listener;

    public RewardShowAction(RewardVideoAd.RewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object field) {

        RewardVideoAd rewardAd = (RewardVideoAd) field;
        AdReference adsInfoListener = this.listener;
        Objects.requireNonNull(adsInfoListener);
        rewardAd.loadRequested = false;
        rewardAd.adLoaded.set(true);

        Object listenerHolder = adsInfoListener.listenerHolder.value;
        if (listenerHolder != null) {
            FeedSlot slot = (FeedSlot) listenerHolder;
            Ad hostAd = rewardAd.obvavoAd;

            RewardListener provider2 = (RewardListener) slot;
            // Throws if the held value is not a RewardListener; the placement id read is unused.
            Objects.requireNonNull(provider2);
            hostAd.getPlacementId();

        }
        AdProviderLoader.logAdEvent(AdEvent.show_ad, rewardAd, rewardAd.platformAds);

    }
}

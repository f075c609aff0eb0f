/*
 * Consumer that RewardProvider.loadReward applies to each reward video of one activity. Unready
 * ads get the RewardHolder listener, kept in its field named provider, on their config and are
 * then loaded.
 */
package ads.reward;

import ad.core.RewardVideoAd;
import ad.filter.BaseAdManager;
import app.infra.CollectionUtils;

/* Requests every reward video that isn't ready yet */
public final class RewardLoader implements CollectionUtils.Consumer {
    public final BaseAdManager.ActivityState holder;

    public RewardLoader(BaseAdManager.ActivityState holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object item) {
        RewardVideoAd ad = (RewardVideoAd) item;
        if (!ad.isReady()) {
            ad.api.getRewardVideoConfig().setListener(((RewardHolder) this.holder.param).provider).build();
            ad.api.loadAd();
        }
    }
}

package ads.reward;

import ad.filter.BaseAdManager;

import androidx.annotation.NonNull;

/* Per-activity reward state; pendingShow means a show was requested before an ad was ready */
public class RewardHolder implements BaseAdManager.Param {
    /**
     * Both flags start false and are reset per activity by RewardProvider.
     */
    public boolean interceptShow = false;
    public boolean pendingShow = false;
    @NonNull
    public RewardProvider.RewardListener provider;

    public RewardHolder(@NonNull RewardProvider.RewardListener provider) {
        this.provider = provider;
    }
}

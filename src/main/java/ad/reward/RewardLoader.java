/*
 * Builds and starts a platform reward video ad for the owner. It builds ad parameters from the
 * owner's placement id plus back URL info naming the SDK, stores the new ad in the owner's
 * platform holder, and passes that ad to RewardLoadAction to begin loading.
 */
package ad.reward;

import app.infra.callback.ValueConsumer;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

public final class RewardLoader implements ValueConsumer {
    public final RewardVideoAd owner;

    public RewardLoader(RewardVideoAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object field) {
        RewardVideoAd.RewardVideoListener listener = (RewardVideoAd.RewardVideoListener) field;
        AdParams.Builder builder = new AdParams.Builder(owner.getPlacementId());
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", owner.getSdkName());
        builder.setBackUrlInfo(backUrlInfo);
        AdParams adParams = builder.build();
        // The ad is stored before loading starts, so later actions that read platformAds.value act
        // on this instance; the passed listener receives its load callbacks.
        owner.platformAds.value = new UnifiedVivoRewardVideoAd(owner.activity, adParams, listener);
        new RewardLoadAction(owner, listener).accept(owner.platformAds.value);
    }
}

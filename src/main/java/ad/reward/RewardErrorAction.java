package ad.reward;

import app.infra.callback.ValueConsumer;
import ad.core.Ad;
import ad.manager.AdError;
import ads.reward.RewardProvider.RewardListener;
import app.ad.slot.FeedSlot;

import com.obvavo.vivoAdapter.ad.VivoAdLoader;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Converts the platform error and forwards it to the slot listener with the hosting Ad; the slot
 * must be a RewardListener.
 */
public final class RewardErrorAction implements ValueConsumer {

    public final RewardVideoAd owner;
    public final VivoAdError error;


    public RewardErrorAction(RewardVideoAd owner, VivoAdError error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void accept(Object field) {
        RewardVideoAd rewardAd = this.owner;
        VivoAdError vivoAdError = error;
        FeedSlot slot = (FeedSlot) field;
        Ad hostAd = rewardAd.obvavoAd;
        AdError vivoadError = VivoAdLoader.buildVivoAdError(vivoAdError.getCode(), vivoAdError.getMsg());
        ((RewardListener) slot).onAdError(hostAd, vivoadError);
    }
}

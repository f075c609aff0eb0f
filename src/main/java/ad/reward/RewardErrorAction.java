package ad.reward;

import app.infra.callback.ValueConsumer;
import ad.manager.AdError;
import ads.reward.RewardProvider.RewardListener;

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
        AdError adError = VivoAdLoader.buildVivoAdError(error.getCode(), error.getMsg());
        ((RewardListener) field).onAdError(owner.obvavoAd, adError);
    }
}

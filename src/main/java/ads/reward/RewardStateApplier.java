/*
 * Consumer used on a load error. It passes the state's interceptShow to each listening
 * GameV2Activity through reportReward, reading the flag per item so the value is the holder's at
 * call time.
 */
package ads.reward;

import ad.filter.BaseAdManager;
import app.infra.CollectionUtils;

import com.obvavo.unityplayer.component.GameV2Activity;

public final class RewardStateApplier implements CollectionUtils.Consumer {
    public final BaseAdManager.ActivityState holder;

    public RewardStateApplier(BaseAdManager.ActivityState holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object item) {
        boolean interceptShow = ((RewardHolder) this.holder.param).interceptShow;
        ((GameV2Activity) item).reportReward(interceptShow);
    }
}

/*
 * Consumer used when showReward refuses a show inside the interval. It reports the state's
 * interceptShow, already cleared by then, to each listening GameV2Activity.
 */
package ads.reward;

import ad.filter.BaseAdManager;
import app.infra.CollectionUtils;

import com.obvavo.unityplayer.component.GameV2Activity;

public final class RewardStateUpdater implements CollectionUtils.Consumer {
    public final BaseAdManager.ActivityState holder;

    public RewardStateUpdater(BaseAdManager.ActivityState holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object item) {
        boolean interceptShow = ((RewardHolder) this.holder.param).interceptShow;
        ((GameV2Activity) item).reportReward(interceptShow);
    }
}

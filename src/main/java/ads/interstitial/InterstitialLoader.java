/*
 * Applied by InterstitialProvider.loadInterstitial to the keys of one activity's ad map. Each ad
 * not yet ready gets the state's InterstitialHolder listener on its config before loadAd, so its
 * events reach InterstitialListener; the cast expects a param built by
 * InterstitialProvider.createParam.
 */
package ads.interstitial;

import ad.core.InterstitialAd;
import ad.filter.BaseAdManager;
import app.infra.CollectionUtils;

/* Requests every interstitial that isn't ready yet */
public final class InterstitialLoader implements CollectionUtils.Consumer {
    public final BaseAdManager.ActivityState holder;

    public InterstitialLoader(BaseAdManager.ActivityState holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object item) {
        InterstitialAd ad = (InterstitialAd) item;
        if (!ad.isReady()) {
            ad.api.getInterstitialConfig().setListener(((InterstitialHolder) this.holder.param).listener).build();
            ad.api.loadAd();
        }
    }
}

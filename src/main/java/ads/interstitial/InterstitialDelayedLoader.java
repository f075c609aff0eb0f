package ads.interstitial;

import app.infra.CollectionUtils;
import app.infra.TaskScheduler;

import com.obvavo.unityplayer.component.GameV2Activity;

/**
 * A stateless consumer that defers interstitial loading for a GameV2Activity slot.
 */
public final class InterstitialDelayedLoader implements CollectionUtils.Consumer {
    public static final InterstitialDelayedLoader instance = new InterstitialDelayedLoader();

    @Override
    public final void accept(Object item) {
        // The slot is cast straight to GameV2Activity, so any other slot type throws; loadInterstitialAds
        // runs on the main thread 1500 ms later.
        TaskScheduler.postToMainDelayed(((GameV2Activity) item)::loadInterstitialAds, 1500L);
    }
}

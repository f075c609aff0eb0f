package ads.interstitial;

import app.infra.CollectionUtils;
import app.infra.TaskScheduler;

import com.obvavo.unityplayer.component.GameV2Activity;

public final class InterstitialDelayedShower implements CollectionUtils.Consumer {
    public static final InterstitialDelayedShower instance = new InterstitialDelayedShower();

    @Override
    public final void accept(Object item) {
        // The slot is cast straight to GameV2Activity, so any other slot type throws; initAdSdks
        // runs on the main thread 1500 ms later.
        TaskScheduler.postToMainDelayed(((GameV2Activity) item)::initAdSdks, 1500L);
    }
}

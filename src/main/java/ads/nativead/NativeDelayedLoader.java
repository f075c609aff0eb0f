/*
 * Shared consumer that, for each game activity in a listener collection, posts a LoadNativeAdsTask
 * to the main thread 1500 ms later. An item of another type fails the cast, and a null item throws
 * at requireNonNull.
 */
package ads.nativead;

import app.bridge.LoadNativeAdsTask;
import app.infra.CollectionUtils;
import app.infra.TaskScheduler;

import com.obvavo.unityplayer.component.GameV2Activity;

import java.util.Objects;

public final class NativeDelayedLoader implements CollectionUtils.Consumer {
    public static final NativeDelayedLoader instance = new NativeDelayedLoader();

    @Override
    public final void accept(Object item) {
        GameV2Activity activity = (GameV2Activity) item;
        Objects.requireNonNull(activity);
        TaskScheduler.postToMainDelayed(new LoadNativeAdsTask(activity), 1500L);
    }
}

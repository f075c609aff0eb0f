package app.bridge;

import app.ad.config.AdFactoryRegistry;
import ad.filter.BaseAdManager;
import ads.nativead.NativeLoader;
import app.infra.CollectionUtils;
import com.obvavo.unityplayer.component.GameV2Activity;

import java.util.Set;

/**
 * Runnable that runs a NativeLoader over every key in the ads map of the activity's native
 * state.
 */
public final class LoadNativeAdsRunnable implements Runnable {
    /**
     * The activity whose native state is loaded; when the ads map is empty, no load is started.
     */
    public final GameV2Activity activity;

    @Override
    public final void run() {
        // Reuses the existing state for this activity or creates one, so repeated runs share a
        // single ads map.
        BaseAdManager.ActivityState state = AdFactoryRegistry.getNativeAdFactory()
                .getOrCreateState(activity);

        // A live key-set view; changes to the map during iteration are not isolated from this
        // loop.
        final Set<String> activeResultSet = state.ads.keySet();
        // A single NativeLoader, bound to this state, is shared by every key.
        final CollectionUtils.Consumer updater = new NativeLoader(state);
        CollectionUtils.forEach(activeResultSet, updater);
    }

    public LoadNativeAdsRunnable(GameV2Activity activity) {
        this.activity = activity;
    }
}

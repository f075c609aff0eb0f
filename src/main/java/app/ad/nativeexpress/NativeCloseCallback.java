/*
 * Runs when a native express ad closes. It takes the native listener's activity and applies
 * NativeDelayedLoader to every listener in that activity's state. Then, only when the native
 * factory has auto load on for that activity, it applies a NativeLoader built on the state to
 * every key of its ads map.
 */
package app.ad.nativeexpress;

import ad.filter.BaseAdManager;
import ads.nativead.NativeDelayedLoader;
import ads.nativead.NativeLoader;
import ads.nativead.NativeProvider;
import app.ad.config.AdFactoryRegistry;
import app.infra.CollectionUtils;
import app.infra.callback.ValueConsumer;

public final class NativeCloseCallback implements ValueConsumer {

    public final NativeExpressAd owner;

    public NativeCloseCallback(NativeExpressAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        NativeProvider.NativeListener listener = (NativeProvider.NativeListener) object;
        // First runs the delayed loader over every native listener for this activity.
        CollectionUtils.forEach(
                AdFactoryRegistry.getNativeAdFactory()
                        .getOrCreateState(listener.activity)
                        .listeners,
                NativeDelayedLoader.instance);
        if (AdFactoryRegistry.getNativeAdFactory().isAutoLoad(listener.activity)) {
            BaseAdManager.ActivityState state = AdFactoryRegistry.getNativeAdFactory()
                    .getOrCreateState(listener.activity);
            CollectionUtils.forEach(state.ads.keySet(), new NativeLoader(state));
        }
    }
}

/*
 * Hands every key in the ads map of the activity's native-factory state to NativeDismisser, which
 * dismisses each one. getOrCreateState means the state is created if the activity has none yet.
 */
package app.bridge;

import app.ad.config.AdFactoryRegistry;
import ads.nativead.NativeDismisser;

import app.infra.CollectionUtils;

import com.obvavo.unityplayer.component.GameV2Activity;

public final class CloseNativeTask implements Runnable {
    public final GameV2Activity activity;

    @Override
    public final void run() {
        CollectionUtils.forEach(AdFactoryRegistry.getNativeAdFactory().getOrCreateState(this.activity).ads.keySet(), NativeDismisser.instance);
    }

    public CloseNativeTask(GameV2Activity activity) {
        this.activity = activity;
    }
}

/*
 * Takes a chosen ad channel item and starts a splash ad load for the captured activity, using the
 * item's id and ad type.
 */
package app.bridge;

import app.ad.config.AdFactoryRegistry;
import ad.manager.config.AdChannelItem;

import com.obvavo.unityplayer.component.GameV2Activity;

import java.util.Objects;

public final class ColdStartSplashConsumer implements app.infra.callback.ValueConsumer {
    public final GameV2Activity activity;

    @Override
    public final void accept(Object target) {
        AdChannelItem result = (AdChannelItem) target;
        // A null activity throws NullPointerException here instead of reaching the factory.
        Objects.requireNonNull(activity);
        AdFactoryRegistry.getSplashAdFactory().loadSplash(activity, result.getId(), result.getAdType());
    }

    public ColdStartSplashConsumer(GameV2Activity activity) {
        this.activity = activity;
    }
}

package app.bridge;

import app.ad.config.AdFactoryRegistry;
import ad.manager.config.AdChannelItem;

import app.infra.callback.ValueConsumer;

import com.obvavo.unityplayer.component.GameV2Activity;

/**
 * Loads a splash ad for the activity from the item's id and ad type.
 */
public final class HotStartSplashConsumer implements ValueConsumer {
    public final GameV2Activity activity;

    @Override
    public final void accept(Object obj) {
        // Unlike the cold start path, the activity is not null-checked; a value that is not an
        // AdChannelItem throws ClassCastException.
        AdChannelItem adChannelItem = (AdChannelItem) obj;
        AdFactoryRegistry.getSplashAdFactory().loadSplash(this.activity, adChannelItem.getId(), adChannelItem.getAdType());
    }

    public HotStartSplashConsumer(GameV2Activity activity) {
        this.activity = activity;
    }
}

/*
 * Starts loading a float icon that is not ready yet, after setting the given listener and building
 * its config so the result reaches that listener; icons that are already ready are skipped.
 */
package app.ads.floaticon;

import app.infra.CollectionUtils.Consumer;

import ad.core.FloatIconAd;
import app.ad.slot.FloatIconSlot;

public final class LoadFloatIconConsumer implements Consumer {

    public final FloatIconSlot listener;

    public LoadFloatIconConsumer(FloatIconSlot listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object arg) {
        FloatIconAd t = (FloatIconAd) arg;
        if (!t.isReady()) {
            t.api.getFloatIconConfig().setListener(listener).build();
            t.api.loadAd();
        }
    }
}

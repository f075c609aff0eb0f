package app.ads.floaticon;

import app.infra.CollectionUtils.Consumer;

import ad.core.FloatIconAd;
import app.ad.slot.InterstitialSlot;

public final class LoadFloatIconConsumer implements Consumer {

    public final InterstitialSlot listener;

    public LoadFloatIconConsumer(InterstitialSlot listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object arg) {
        InterstitialSlot l = this.listener;
        FloatIconAd t = (FloatIconAd) arg;
        // Only icons not yet ready are given the listener and told to load.
        if (!t.isReady()) {
            t.api.getFloatIconConfig().setListener(l).build();
            t.api.loadAd();
            t.getPlacementId();
        }
    }
}

package ad.filter;

import ad.core.Ad;
import app.infra.CollectionUtils;

/**
 * Forwards an ad to the wrapped consumer only when its placement id matches.
 */
public final class PlacementListener implements CollectionUtils.Consumer {
    public final String placementId;
    public final CollectionUtils.Consumer listener;

    public PlacementListener(String str, CollectionUtils.Consumer consumer) {
        this.placementId = str;
        this.listener = consumer;
    }

    @Override
    public final void accept(Object obj) {
        String str = this.placementId;
        CollectionUtils.Consumer consumer = this.listener;

        // Throws if the ad's placement id is null; a null placementId field just never matches.
        if (((Ad) obj).getPlacementId().equals(str)) {
            consumer.accept(obj);
        }
    }
}

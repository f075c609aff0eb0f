/*
 * Wraps a Consumer so it forwards only ads whose placementId equals the given one; accept casts
 * its argument to Ad, so it must receive Ad objects.
 */
package ad.filter;

import ad.core.Ad;
import app.infra.CollectionUtils;

public final class PlacementListener implements CollectionUtils.Consumer {
    public final String placementId;
    public final CollectionUtils.Consumer listener;

    public PlacementListener(String placementId, CollectionUtils.Consumer listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        if (((Ad) obj).getPlacementId().equals(placementId)) {
            listener.accept(obj);
        }
    }
}

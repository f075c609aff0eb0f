/*
 * Immutable pair of a placementId and a Consumer, typed as CollectionUtils.KeyValue; it has no
 * behavior beyond its two fields.
 */
package ad.filter;

import app.infra.CollectionUtils;

public final class PlacementPair implements CollectionUtils.KeyValue {
    public final String placementId;
    public final CollectionUtils.Consumer listener;

    public PlacementPair(String placementId, CollectionUtils.Consumer listener) {
        this.placementId = placementId;
        this.listener = listener;
    }
}

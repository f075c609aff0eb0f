/*
 * Consumer for map entries whose value is a BaseAdManager.ActivityState. It runs a
 * PlacementListener, built from the target's placement id and listener, over every ad key of that
 * state.
 */
package app.infra;

import ad.filter.BaseAdManager;
import ad.filter.PlacementListener;
import ad.filter.PlacementPair;

import java.util.Map;

public final class ConsumerAdapter implements CollectionUtils.Consumer {
  public final CollectionUtils.KeyValue target;

  @Override
  public final void accept(Object o) {
    Map.Entry entry = (Map.Entry) o;

    // The target must be a PlacementPair.
    PlacementPair pair = (PlacementPair) target;

    BaseAdManager.ActivityState state = (BaseAdManager.ActivityState) entry.getValue();
    CollectionUtils.forEach(
            state.ads.keySet(),
            new PlacementListener(pair.placementId, pair.listener)
    );
  }

  public ConsumerAdapter(CollectionUtils.KeyValue target) {
    this.target = target;
  }
}

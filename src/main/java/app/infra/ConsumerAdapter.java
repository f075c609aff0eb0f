package app.infra;

import ad.filter.BaseAdManager;
import ad.filter.PlacementListener;
import ad.filter.PlacementPair;

import java.util.Map;

/**
 * For one map entry, applies the placement listener to each ad key of the entry's activity state.
 */
public final class ConsumerAdapter implements CollectionUtils.Consumer {
  public final CollectionUtils.KeyValue target;

  @Override
  public final void accept(Object o) {
    CollectionUtils.KeyValue item = target;
    Map.Entry entry = (Map.Entry) o;

    // target must be a PlacementPair, and the entry value must be an ActivityState.
    PlacementPair target = ((PlacementPair) item);

    String placement = target.placementId;
    CollectionUtils.Consumer listener = target.listener;

    BaseAdManager.ActivityState state = (BaseAdManager.ActivityState) entry.getValue();
    CollectionUtils.forEach(
            state.ads.keySet(),
            new PlacementListener(placement, listener)
    );
  }

  public ConsumerAdapter(CollectionUtils.KeyValue target) {
    this.target = target;
  }
}

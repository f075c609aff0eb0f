/*
 * Marker interface for native slots, adding nothing to AdContainer.Callback.
 */
package ads.nativead;

import ad.filter.AdContainer;

public interface NativeSlot extends AdContainer.Callback {
}

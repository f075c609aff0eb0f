/*
 * Marker interface for reward slots, extending AdContainer.Callback with nothing more.
 */
package ads.reward;

import ad.filter.AdContainer;

public interface RewardSlot extends AdContainer.Callback {
}

/*
 * Marker interface for interstitial slots, adding nothing to AdContainer.Callback.
 */
package ads.interstitial;

import ad.filter.AdContainer;

public interface InterstitialSlot extends AdContainer.Callback {
}

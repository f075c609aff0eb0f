/*
 * Per-activity parameter for interstitial ads, carrying the listener that InterstitialLoader
 * attaches to each ad config before loading.
 */
package ads.interstitial;

import ad.filter.BaseAdManager;

import androidx.annotation.NonNull;

public class InterstitialHolder implements BaseAdManager.Param {
    @NonNull
    public final InterstitialProvider.InterstitialListener listener;

    public InterstitialHolder(@NonNull InterstitialProvider.InterstitialListener listener) {
        this.listener = listener;
    }
}

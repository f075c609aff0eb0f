/*
 * Per-activity splash parameter whose AdLoadState loading flag is checked and reset by
 * SplashProvider.loadSplash.
 */
package ads.splash;

import ad.manager.AdLoadState;
import ad.filter.BaseAdManager;

public class SplashHolder implements BaseAdManager.Param {
    public final AdLoadState state = new AdLoadState();
}

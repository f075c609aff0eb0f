/*
 * Common contract for every ad wrapper: identify the placement and type, load, report readiness,
 * and release on the UI thread.
 */
package ad.core;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

public interface Ad {

    String getPlacementId();

    @Nullable
    AdType getAdType();

    void loadAd();

    boolean isReady();

    @UiThread
    void destroy();

    interface LoadAdConfig {
    }

}

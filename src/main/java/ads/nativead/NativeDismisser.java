/*
 * Stateless singleton consumer for CollectionUtils.forEach; each item must be a NativeAd, or the
 * cast throws.
 */
package ads.nativead;

import ad.core.NativeAd;
import app.infra.CollectionUtils;

public final class NativeDismisser implements CollectionUtils.Consumer {
    public static final NativeDismisser instance = new NativeDismisser();

    @Override
    public final void accept(Object item) {
        NativeAd ad = (NativeAd) item;
        // Hides only an ad that reports isShow.
        if (ad.api.isShow()) {
            ad.api.hide();
        }
    }
}

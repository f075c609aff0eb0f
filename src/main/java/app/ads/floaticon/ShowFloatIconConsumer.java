/*
 * Shows a loaded float icon and then clears the holder's loading flag, so later loads are not
 * shown until another request sets it again. On VIVO the icon goes to cacheFloatIcon before it is
 * shown.
 */
package app.ads.floaticon;

import app.core.CoreApplication;
import app.ad.config.AdFactoryRegistry;
import app.infra.callback.ValueConsumer;

import ad.core.Ad;
import ad.core.FloatIconAd;
import ad.platform.AdPlatform;

public final class ShowFloatIconConsumer implements ValueConsumer {

    public final FloatIconHolder holder;
    public final Ad ad;

    public ShowFloatIconConsumer(FloatIconHolder holder, Ad ad) {
        this.holder = holder;
        this.ad = ad;
    }

    @Override
    public final void accept(Object arg) {
        FloatIconAd t = (FloatIconAd) arg;


        if (CoreApplication.getAdPlatform() == AdPlatform.VIVO) {
            AdFactoryRegistry.getFloatIconAdFactory().cacheFloatIcon(t.getPlacementId(), t);
        }

        t.api.show();

        holder.loading.set(false);
    }
}

/*
 * Hides every visited float icon that is currently shown, except the one held by this consumer,
 * which is matched by identity.
 */
package app.ads.floaticon;

import app.infra.CollectionUtils.Consumer;

import ad.core.FloatIconAd;

public final class CloseOtherFloatIcon implements Consumer {

    public final FloatIconAd ad;

    public CloseOtherFloatIcon(FloatIconAd ad) {
        this.ad = ad;
    }

    @Override
    public final void accept(Object arg) {
        FloatIconAd t = (FloatIconAd) arg;


        if (t != ad) {
            if (t.isShow()) {
                t.api.hide();
            }
        }
    }
}

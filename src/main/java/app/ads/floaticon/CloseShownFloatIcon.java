package app.ads.floaticon;

import app.infra.CollectionUtils.Consumer;

import ad.core.FloatIconAd;

/**
 * Calls show() on every icon already shown, which here acts as the close step.
 */
public final class CloseShownFloatIcon implements Consumer {

    public static final CloseShownFloatIcon INSTANCE = new CloseShownFloatIcon();

    @Override
    public final void accept(Object arg) {
        FloatIconAd t = (FloatIconAd) arg;

        if (t.isShow()) {
            t.api.hide();
        }
    }
}

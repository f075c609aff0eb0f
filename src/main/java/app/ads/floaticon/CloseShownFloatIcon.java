package app.ads.floaticon;

import app.infra.CollectionUtils.Consumer;

import ad.core.FloatIconAd;

/**
 * Calls hide() on every icon already shown, which closes it.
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

/*
 * Narrows an Ad to FloatIconAd and yields null for any other ad type, so the Optional chain stops
 * there.
 */
package app.ads.floaticon;

import app.infra.callback.ValueFunction;

import ad.core.Ad;
import ad.core.FloatIconAd;

public final class AsFloatIconAdFunction implements ValueFunction {

    public static final AsFloatIconAdFunction INSTANCE = new AsFloatIconAdFunction();

    @Override
    public final Object apply(Object arg) {
        Ad t = (Ad) arg;
        return (t instanceof FloatIconAd) ? (FloatIconAd) t : null;
    }
}

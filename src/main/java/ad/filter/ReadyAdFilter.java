/*
 * Predicate that accepts an Ad only if it is ready and its type is in adTypes, where a null or
 * empty list allows any type.
 */
package ad.filter;

import ad.core.Ad;
import app.infra.CollectionUtils;

import java.util.List;

public final class ReadyAdFilter implements CollectionUtils.Predicate {
    public final List adTypes;

    public ReadyAdFilter(List adTypes) {
        this.adTypes = adTypes;
    }

    @Override
    public final boolean accept(Object o) {
        Ad ad = (Ad) o;

        if (!ad.isReady()) {
            return false;
        }
        return adTypes == null || adTypes.size() == 0 || adTypes.contains(ad.getAdType());
    }
}

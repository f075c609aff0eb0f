/*
 * Lowers the attach counter kept in a banner's tag by one, writes it back and returns the new
 * value; for example, a tag of 3 is stored as 2 and 2 is returned.
 */
package app.ads.banner;

import app.infra.callback.ValueFunction;

import ad.core.BannerAd;

import com.obvavo.ads.R;

public final class DecrementTagCount implements ValueFunction {

    public final BannerAd view;

    public DecrementTagCount(BannerAd view) {
        this.view = view;
    }

    @Override
    public final Object apply(Object arg) {
        int count = (Integer) arg;
        this.view.setTag(R.id.attach_to_window_count_tag, --count);
        return count;
    }
}

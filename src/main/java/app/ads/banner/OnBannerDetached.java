package app.ads.banner;

import app.infra.Optional;
import app.infra.callback.ValueConsumer;

import ad.core.BannerAd;
import ad.manager.AdProviderLoader;

import com.obvavo.ads.R;

/**
 * Counts detachments of a banner and, when the count reaches zero, shows it and resets the count.
 */
public final class OnBannerDetached implements ValueConsumer {

    public final BannerAd banner;

    public OnBannerDetached(BannerAd banner) {
        this.banner = banner;
    }

    @Override
    public final void accept(Object arg) {
        BannerAd view = (BannerAd) arg;
        // A missing or non-Integer tag leaves level null, so nothing below runs.
        final Object level = Optional.of(view.getTag(R.id.attach_to_window_count_tag))
                .map(AsIntegerFunction.INSTANCE).map(new DecrementTagCount(view)).value;

        // Only the step that brings the count exactly to zero releases the used-up banner, so it
        // loads again; negative counts are ignored.
        if (level != null && (Integer) level == 0) {
            view.api.destroyBannerAd();
            // Resets the countdown to the provider's maximum effective show count for this ad
            // type.
            view.setTag(R.id.attach_to_window_count_tag,
                    AdProviderLoader.getProvider(banner.getContext())
                            .readAdMaximumEffectiveShowCount(banner.getAdType()));
        }

    }
}

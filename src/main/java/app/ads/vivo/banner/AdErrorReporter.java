package app.ads.vivo.banner;

import app.ads.banner.BannerAdProvider;
import ad.manager.AdError;
import app.infra.callback.ValueConsumer;

import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.Objects;

/**
 * Converts a vivo error to the shared AdError type for the slot listener.
 */
public final class AdErrorReporter implements ValueConsumer {
    public final VivoBannerAd ad;
    public final VivoAdError error;

    @Override
    public final void accept(Object target) {
        // The slot must be a BannerActivityListener or this cast throws; the error is not passed on.
        Objects.requireNonNull((BannerAdProvider.BannerActivityListener) target);
    }

    public AdErrorReporter(VivoBannerAd ad, VivoAdError error) {
        this.ad = ad;
        this.error = error;
    }
}

package app.ads.vivo.banner;

import ad.core.Ad;
import app.ads.banner.BannerAdProvider;
import ad.manager.AdError;
import app.ad.slot.BannerSlot;
import app.infra.callback.ValueConsumer;

import com.obvavo.vivoAdapter.ad.VivoAdLoader;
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
        VivoBannerAd ad = this.ad;
        VivoAdError error = this.error;
        BannerSlot listener = (BannerSlot) target;

        AdError adError = VivoAdLoader.buildVivoAdError(error.getCode(), error.getMsg());

        BannerAdProvider.BannerActivityListener acListener = (BannerAdProvider.BannerActivityListener) listener;
        // Throws NullPointerException when no slot listener is attached.
        Objects.requireNonNull(acListener);
        Ad my = ad.obvavoAd;
        // the error details are read but not passed on
        my.getPlacementId();
        adError.toString();
    }

    public AdErrorReporter(VivoBannerAd ad, VivoAdError error) {
        this.ad = ad;
        this.error = error;
    }
}

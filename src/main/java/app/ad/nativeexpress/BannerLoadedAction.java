package app.ad.nativeexpress;

import app.infra.callback.ValueConsumer;
import ad.core.Ad;
import ads.interstitial.InterstitialProvider;
import app.ad.slot.InterstitialAdSlot;

import java.util.Objects;

/**
 * Callback run with the banner's listener; the cast and null check throw if the value is not an
 * InterstitialProvider, and the placement id is read but unused.
 */
public final class BannerLoadedAction implements ValueConsumer {
    public final NativeDialogAd holder;

    public BannerLoadedAction(NativeDialogAd holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object field) {
        InterstitialAdSlot adInfoListener = (InterstitialAdSlot) field;
        Ad hostAd = this.holder.obvavoAd;
        Objects.requireNonNull((InterstitialProvider.InterstitialListener) adInfoListener);
        hostAd.getPlacementId();
    }
}

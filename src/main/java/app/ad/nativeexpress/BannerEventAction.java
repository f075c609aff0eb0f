package app.ad.nativeexpress;

import app.analytics.StatisticsProvider;
import app.infra.callback.ValueConsumer;
import ad.core.Ad;
import ads.interstitial.InterstitialProvider;
import app.ad.slot.InterstitialAdSlot;

import java.util.Objects;

/**
 * Records the "dp_inters" statistics event after checking the listener is an InterstitialProvider;
 * a null listener throws before the event is sent.
 */
public final class BannerEventAction implements ValueConsumer {
    public final NativeDialogAd holder;

    public BannerEventAction(NativeDialogAd holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object field) {
        InterstitialAdSlot adInfoListener = (InterstitialAdSlot) field;
        Ad hostAd = this.holder.obvavoAd;
        Objects.requireNonNull((InterstitialProvider.InterstitialListener) adInfoListener);
        hostAd.getPlacementId();
        StatisticsProvider.getInstanceOrFallback().onEvent("dp_inters");
    }
}

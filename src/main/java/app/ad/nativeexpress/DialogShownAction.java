package app.ad.nativeexpress;

import app.analytics.StatisticsProvider;
import app.infra.callback.ValueConsumer;
import ads.interstitial.InterstitialProvider;

import java.util.Objects;

/**
 * Records the "dp_inters" statistics event after checking the listener is an
 * InterstitialListener; another type throws before the event is sent.
 */
public final class DialogShownAction implements ValueConsumer {
    public final NativeDialogAd holder;

    public DialogShownAction(NativeDialogAd holder) {
        this.holder = holder;
    }

    /**
     * A null listener also throws here, so the event is sent only for a non-null
     * InterstitialListener.
     */
    @Override
    public final void accept(Object field) {
        Objects.requireNonNull((InterstitialProvider.InterstitialListener) field);
        StatisticsProvider.getInstanceOrFallback().onEvent("dp_inters");
    }
}

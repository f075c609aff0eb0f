package app.ad.nativeexpress;

import app.infra.callback.ValueConsumer;
import ads.interstitial.InterstitialProvider;

import java.util.Objects;

/**
 * Callback run with the dialog's listener when the ad is ready; the cast throws if the value is
 * not an InterstitialListener.
 */
public final class DialogReadyAction implements ValueConsumer {
    public final NativeDialogAd holder;

    public DialogReadyAction(NativeDialogAd holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object field) {
        // Nothing is reported. A wrong type throws ClassCastException, and null throws
        // NullPointerException.
        Objects.requireNonNull((InterstitialProvider.InterstitialListener) field);
    }
}

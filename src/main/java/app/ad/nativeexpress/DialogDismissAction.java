package app.ad.nativeexpress;

import app.infra.callback.ValueConsumer;
import ad.core.Ad;
import ads.interstitial.InterstitialProvider;

/**
 * Reports the dialog's close: hands the hosting Ad to the listener, which must be an
 * InterstitialListener or the cast throws.
 */
public final class DialogDismissAction implements ValueConsumer {

    /**
     * obvavoAd is read at call time, so the listener gets the holder's current Ad.
     */
    public final NativeDialogAd holder;

    public DialogDismissAction(NativeDialogAd holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object field) {
        ((InterstitialProvider.InterstitialListener) field).onAdClosed(holder.obvavoAd);
    }
}

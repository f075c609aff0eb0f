package app.ad.nativeexpress;

import app.infra.callback.ValueConsumer;
import ad.core.Ad;
import ads.interstitial.InterstitialProvider;
import app.ad.slot.InterstitialAdSlot;

/**
 * Reports the banner as bound: hands the hosting Ad to the listener, which must be an
 * InterstitialProvider or the cast throws.
 */
public final class BannerShowAction implements ValueConsumer {

    public final NativeDialogAd holder;

    public BannerShowAction(NativeDialogAd holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object field) {
        NativeDialogAd dialogAd = this.holder;
        InterstitialAdSlot adInfoListener = (InterstitialAdSlot) field;
        Ad hostAd = dialogAd.obvavoAd;
        ((InterstitialProvider.InterstitialListener) adInfoListener).onAdClosed(hostAd);
    }
}

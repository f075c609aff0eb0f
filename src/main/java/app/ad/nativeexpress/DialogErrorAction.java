package app.ad.nativeexpress;

import app.infra.callback.ValueConsumer;
import ad.core.Ad;
import ad.manager.AdError;
import ads.interstitial.InterstitialProvider;

import com.obvavo.vivoAdapter.ad.VivoAdLoader;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Forwards a platform load error to the listener, converted to the shared AdError form, with the
 * hosting Ad as the source.
 */
public final class DialogErrorAction implements ValueConsumer {

    public final NativeDialogAd holder;
    /**
     * Kept from construction; each accept builds a new AdError from it.
     */
    public final VivoAdError error;

    public DialogErrorAction(NativeDialogAd holder, VivoAdError error) {
        this.holder = holder;
        this.error = error;
    }

    @Override
    public final void accept(Object field) {
        // Code and message are copied from the platform error; a null error would throw here
        // before the listener is reached.
        AdError adError = VivoAdLoader.buildVivoAdError(error.getCode(), error.getMsg());
        ((InterstitialProvider.InterstitialListener) field).onAdError(holder.obvavoAd, adError);
    }
}

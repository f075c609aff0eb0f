/*
 * Consumer that casts its argument to an interstitial listener and reports a click on the dialog
 * ad's obvavoAd; another listener type throws on the cast.
 */
package app.ad.nativeexpress;

import ads.interstitial.InterstitialProvider;
import app.infra.callback.ValueConsumer;

public final class DialogClickCallback implements ValueConsumer {
    public final NativeDialogAd owner;

    public DialogClickCallback(NativeDialogAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        InterstitialProvider.InterstitialListener listener = (InterstitialProvider.InterstitialListener) object;
        listener.onAdClicked(owner.obvavoAd);
    }
}

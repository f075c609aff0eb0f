/*
 * Consumer built from a banner ad and its SDK error; both are kept in fields, and accept leaves
 * the listener it receives untouched.
 */
package app.ad.nativeexpress;

import com.vivo.mobilead.unified.base.VivoAdError;

import app.infra.callback.ValueConsumer;

public final class LoadFailedCallback implements ValueConsumer {
    public final VivoBannerAd owner;
    public final VivoAdError error;

    public LoadFailedCallback(VivoBannerAd owner, VivoAdError error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void accept(Object object) {
        // The platform error is not passed to the listener.
    }
}

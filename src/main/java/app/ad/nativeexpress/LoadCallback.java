package app.ad.nativeexpress;

import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;

import app.infra.callback.ValueConsumer;

public final class LoadCallback implements ValueConsumer {
    public final NativeExpressAdBase owner;

    public LoadCallback(NativeExpressAdBase owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        UnifiedVivoNativeExpressAd nativeAd = (UnifiedVivoNativeExpressAd) object;
        // The loading flag is set before loadAd, so a load callback delivered during the call
        // still clears it.
        owner.loading.set(true);
        nativeAd.loadAd();
    }
}

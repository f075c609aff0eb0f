package app.ad.nativeexpress;

import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;

import app.infra.callback.ValueConsumer;

public final class LoadCallback implements ValueConsumer {
    public final BannerAdBase owner;

    public LoadCallback(BannerAdBase owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        UnifiedVivoNativeExpressAd nativeAd = (UnifiedVivoNativeExpressAd) object;
        // The loading flag is set only after loadAd returns, so if loadAd throws, it stays false.
        nativeAd.loadAd();
        owner.getPlacementId();
        owner.loading.set(true);
    }
}

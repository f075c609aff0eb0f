package app.ad.nativeexpress;

import app.ad.config.AdFactoryRegistry;
import app.ads.banner.BannerAdProvider;
import app.infra.callback.ValueConsumer;

/**
 * The factory getter throws if no banner factory is registered, so nothing is cleared.
 */
public final class BannerDestroyCallback implements ValueConsumer {
    public final VivoBannerAd owner;

    public BannerDestroyCallback(VivoBannerAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        // A wrong listener type throws here. Otherwise the delay flag passed is true.
        BannerAdProvider.BannerActivityListener listener = (BannerAdProvider.BannerActivityListener) object;
        // Clears the banner container of the listener's activity through the shared factory.
        AdFactoryRegistry.getBannerAdFactory().clearBanner(listener.activity, true);
    }
}

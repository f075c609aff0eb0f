package app.ad.nativeexpress;

import com.obvavo.vivoAdapter.ad.VivoAdLoader;
import com.vivo.mobilead.unified.base.VivoAdError;

import ad.manager.AdError;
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
        // Converts the platform error code and message into the shared AdError form. The result
        // is not passed to the listener.
        AdError adError = VivoAdLoader.buildVivoAdError(error.getCode(), error.getMsg());
        owner.obvavoAd.getPlacementId();
        adError.toString();
    }
}

package app.ad.nativeexpress;

import com.obvavo.vivoAdapter.ad.VivoAdLoader;
import com.vivo.mobilead.unified.base.VivoAdError;

import app.infra.callback.ValueConsumer;

public final class ErrorCallback implements ValueConsumer {
    public final NativeExpressAd owner;
    public final VivoAdError error;

    public ErrorCallback(NativeExpressAd owner, VivoAdError error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void accept(Object object) {
        // Converts the SDK error. The result is not stored or forwarded to the listener.
        VivoAdLoader.buildVivoAdError(error.getCode(), error.getMsg());
        owner.obvavoAd.getPlacementId();
    }
}

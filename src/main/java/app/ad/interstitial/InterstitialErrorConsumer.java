package app.ad.interstitial;

import ad.core.Ad;
import ad.core.AdHolder;
import ads.interstitial.InterstitialProvider;
import ad.manager.AdError;

import app.ad.slot.InterstitialAdSlot;
import app.infra.callback.ValueConsumer;

import com.obvavo.vivoAdapter.ad.VivoAdLoader;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Converts the platform error and reports the failure to the slot listener.
 */
public final class InterstitialErrorConsumer implements ValueConsumer {
    public final VivoInterstitialAd owner;
    public final VivoAdError error;

    public InterstitialErrorConsumer(VivoInterstitialAd owner, VivoAdError error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void accept(Object object) {
        AdHolder holder = this.owner;
        VivoAdError vivoAdError = this.error;
        InterstitialProvider.InterstitialListener provider = (InterstitialProvider.InterstitialListener) object;
        Ad coreAd = holder.obvavoAd;
        // Built from the code and message only; other platform error fields are dropped.
        AdError adError = VivoAdLoader.buildVivoAdError(vivoAdError.getCode(), vivoAdError.getMsg());
        ((InterstitialAdSlot) provider).onAdError(coreAd, adError);
    }
}

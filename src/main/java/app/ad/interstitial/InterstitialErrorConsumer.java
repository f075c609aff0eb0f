/*
 * Reports a failed interstitial load to the provider listener. The platform error's code and
 * message are turned into an AdError by VivoAdLoader.buildVivoAdError, and that AdError is passed
 * with the owner's obvavoAd to onAdError. InterstitialLoadFailedConsumer runs this only when its
 * holder has a listener.
 */
package app.ad.interstitial;

import ads.interstitial.InterstitialProvider;
import ad.manager.AdError;

import app.infra.callback.ValueConsumer;

import com.obvavo.vivoAdapter.ad.VivoAdLoader;
import com.vivo.mobilead.unified.base.VivoAdError;

public final class InterstitialErrorConsumer implements ValueConsumer {
    public final VivoInterstitialAd owner;
    public final VivoAdError error;

    public InterstitialErrorConsumer(VivoInterstitialAd owner, VivoAdError error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void accept(Object object) {
        InterstitialProvider.InterstitialListener provider = (InterstitialProvider.InterstitialListener) object;
        AdError adError = VivoAdLoader.buildVivoAdError(error.getCode(), error.getMsg());
        provider.onAdError(owner.obvavoAd, adError);
    }
}

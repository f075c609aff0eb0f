/*
 * Builds and starts one platform interstitial load. It takes the VivoListener as input and makes
 * AdParams from the owner's placement id plus a back link. It creates the platform ad with that
 * listener, stores it in the owner's platformAds, and then hands it to InterstitialLoadConsumer.
 * That consumer sets loading and picks a video or plain load by ad type.
 */
package app.ad.interstitial;

import app.infra.callback.ValueConsumer;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

public final class InterstitialCreateConsumer implements ValueConsumer {
   public final VivoInterstitialAd owner;

   public InterstitialCreateConsumer(VivoInterstitialAd owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object listener) {
      VivoInterstitialAd inter = this.owner;
      VivoInterstitialAd.VivoListener inner = (VivoInterstitialAd.VivoListener)listener;
      AdParams.Builder builder = new AdParams.Builder(inter.getPlacementId());
      // The back link pairs the browser scheme with the owner's SDK name.
      builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", inter.getSdkName()));
      AdParams params = builder.build();
      UnifiedVivoInterstitialAd vivoAd = new UnifiedVivoInterstitialAd(inter.activity, params, inner);
      // Stored before the load starts, so callbacks that arrive during the load find the ad on the
      // owner.
      inter.platformAds.value = vivoAd;
      new InterstitialLoadConsumer(inter, inner).accept(vivoAd);
   }
}

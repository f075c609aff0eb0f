/*
 * Builds the SDK splash request from the owner's placement id and adRequest values. It creates the
 * VivoSplashAd with the given listener, stores it in platformAds, and starts the load through
 * SplashLoadAction.
 */
package ad.splash;

import app.infra.callback.ValueConsumer;

import com.obvavo.core.R;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public final class SplashAdCreator implements ValueConsumer {

    public final SplashAd owner;

    @Override
    public final void accept(final Object value) {
        // Each adRequest lookup falls back to a default: a timeout of 3000 if the key is absent,
        // the sdk_name string resource for the title, and an empty description.
        final SplashAdParams adParams = new SplashAdParams.Builder(owner.getPlacementId())
                .setFetchTimeout(owner.adRequest.get("ad_time_out_key", 3000))
                .setAppTitle(owner.adRequest.get("splash_ad_title_key", owner.activity.getString(R.string.sdk_name)))
                .setAppDesc(owner.adRequest.get("splash_ad_desc_key", ""))
                .setSplashOrientation(1)
                .setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", owner.getSdkName()))
                .build();
        // The ad is stored before loading, so SplashDismissTask and destroy can reach it even if a
        // callback arrives during the load.
        owner.platformAds.value = new VivoSplashAd(owner.activity, (SplashAdListener) value, adParams);
        owner.platformAds
                .ifPresent(new SplashLoadAction(owner));
    }

    public SplashAdCreator(SplashAd splashAd) {
        this.owner = splashAd;
    }
}

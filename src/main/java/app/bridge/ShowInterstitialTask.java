/*
 * Turns an integer type code into an AdType, asks the interstitial factory for a matching ad, and
 * shows it. It records the show time when an ad is found and starts loading interstitials when
 * none is found.
 */
package app.bridge;

import ad.core.AdType;
import ad.core.InterstitialAd;
import app.ad.config.AdConfigManager;
import app.ad.config.AdFactoryRegistry;

import app.infra.Optional;

import com.obvavo.unityplayer.component.GameV2Activity;

/**
 * Picks an ad type by code and shows one; with no ad available it loads interstitials instead.
 */
public final class ShowInterstitialTask implements Runnable {
    public final GameV2Activity activity;
    public final int typeCode;

    @Override
    public final void run() {
        Optional map;
        AdType adType = AdType.FAILED_AD;
        AdType[] adTypes = AdType.values();
        // Scans the AdType values; an unmatched code stays FAILED_AD.
        for (int i = 0; i < adTypes.length; i++) {
            AdType candidate = adTypes[i];
            if (this.typeCode == candidate.code) {
                adType = candidate;
                break;
            }
        }
        // Only types in the activity's interstitialAdTypes set are requested by type. Any other
        // type, including FAILED_AD from an unmatched code such as 99, is requested with null as
        // the type.
        boolean contains = GameV2Activity.interstitialAdTypes.contains(adType);
        if (contains) {
            map = Optional.of((InterstitialAd) AdFactoryRegistry.getInterstitialAdFactory().selectAd(this.activity, adType));
        } else {
            map = Optional.of((InterstitialAd) AdFactoryRegistry.getInterstitialAdFactory().selectAd(this.activity, null));
        }
        // A successful show updates AdConfigManager.lastFetchTime, so the time of the last
        // interstitial is shared through that static field.
        if (map.value != null) {
            ((InterstitialAd) map.value).api.show();
            AdConfigManager.lastFetchTime = System.currentTimeMillis();
        }
        // When no ad was selected, a load is started so that a later call can find one.
        if (map.value == null) {
            this.activity.loadInterstitialAds();
        }
    }

    public ShowInterstitialTask(GameV2Activity activity, int typeCode) {
        this.activity = activity;
        this.typeCode = typeCode;
    }
}

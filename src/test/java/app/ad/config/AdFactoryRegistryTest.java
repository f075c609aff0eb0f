/*
 * Checks that each ad wrapper, built directly from a parameter store with a placement id and an
 * AdType, puts the expected implementation class in its api field. Banner wrappers cover three
 * types and interstitial wrappers four, and INTERSTITIAL_AD and INTERSTITIAL_VIDEO_AD share
 * VivoInterstitialAd. Native, splash, reward and float icon wrappers are each checked for one
 * type.
 */
package app.ad.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ad.core.AdType;
import ad.core.BannerAd;
import ad.core.FloatIconAd;
import ad.core.InterstitialAd;
import ad.core.NativeAd;
import ad.core.RewardVideoAd;
import ad.core.SplashAd;
import ads.adapter.BannerAdAdapter;
import ads.adapter.InterstitialAdAdapter;
import app.AppHarness;
import app.ad.interstitial.VivoInterstitialAd;
import app.ad.nativeexpress.NativeDialogAd;
import app.ad.nativeexpress.NativeExpressAd;
import app.infra.ParamStore;

public class AdFactoryRegistryTest extends AppHarness {

    @Test
    public void providersAreBuiltAndWrappersGetTheirVivoApi() throws Exception {
        // Only a live activity is needed here, not the start pages, so launch() is enough.
        launch();
        // Two classes named VivoBannerAd in different packages are told apart by full name.
        assertEquals(app.ads.vivo.banner.VivoBannerAd.class, new BannerAd(activity, params(AdType.BANNER_AD)).api.getClass());
        assertEquals(app.ad.nativeexpress.VivoBannerAd.class,
                new BannerAd(activity, params(AdType.NATIVE_TEMPLATE_BANNER_AD)).api.getClass());
        assertEquals(BannerAdAdapter.class, new BannerAd(activity, params(AdType.NATIVE_BANNER_AD)).api.getClass());
        assertEquals(VivoInterstitialAd.class, new InterstitialAd(activity, params(AdType.INTERSTITIAL_AD)).api.getClass());
        assertEquals(VivoInterstitialAd.class, new InterstitialAd(activity, params(AdType.INTERSTITIAL_VIDEO_AD)).api.getClass());
        assertEquals(NativeDialogAd.class, new InterstitialAd(activity, params(AdType.NATIVE_TEMPLATE_INTERS_AD)).api.getClass());
        assertEquals(InterstitialAdAdapter.class, new InterstitialAd(activity, params(AdType.NATIVE_INTERS_AD)).api.getClass());
        assertEquals(NativeExpressAd.class, new NativeAd(activity, params(AdType.NATIVE_TEMPLATE_AD)).api.getClass());
        assertEquals(ad.splash.SplashAd.class, new SplashAd(activity, params(AdType.SPLASH_HOT_START_AD)).api.getClass());
        assertEquals(ad.reward.RewardVideoAd.class, new RewardVideoAd(activity, params(AdType.REWARD_VIDEO_AD)).api.getClass());
        assertEquals(app.ad.floaticon.FloatIconAd.class, new FloatIconAd(activity, params(AdType.FLOAT_AD)).api.getClass());
    }

    private static ParamStore params(AdType type) {
        // Each call builds a fresh store with the same placement id, so only the type varies
        // between wrappers.
        return ParamStore.create().put("ad_placement_id", "p").put("adType", type);
    }
}

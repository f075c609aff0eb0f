package app.ad.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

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
import ads.interstitial.InterstitialProvider;
import ads.nativead.NativeProvider;
import ads.reward.RewardProvider;
import ads.splash.SplashProvider;
import app.AppHarness;
import app.ad.interstitial.VivoInterstitialAd;
import app.ad.nativeexpress.NativeDialogAd;
import app.ad.nativeexpress.NativeExpressAd;
import app.ads.banner.BannerAdProvider;
import app.ads.floaticon.FloatIconProvider;
import app.infra.ParamStore;

public class AdFactoryRegistryTest extends AppHarness {

    @Test
    public void providersAreBuiltAndWrappersGetTheirVivoApi() throws Exception {
        launch();
        assertEquals(BannerAdProvider.class, AdFactoryRegistry.getBannerAdFactory().getClass());
        assertEquals(FloatIconProvider.class, AdFactoryRegistry.getNativeAdFactory().getClass());
        assertEquals(InterstitialProvider.class, AdFactoryRegistry.getRewardAdFactory().getClass());
        assertEquals(NativeProvider.class, AdFactoryRegistry.getInterstitialAdFactory().getClass());
        assertEquals(RewardProvider.class, AdFactoryRegistry.getFeedAdFactory().getClass());
        assertEquals(SplashProvider.class, AdFactoryRegistry.getSplashAdFactory().getClass());
        assertSame(AdFactoryRegistry.getFeedAdFactory(), AdFactoryRegistry.getFeedAdFactory());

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
        return ParamStore.create().put("ad_placement_id", "p").put("adType", type);
    }
}

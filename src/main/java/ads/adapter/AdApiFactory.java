package ads.adapter;

import android.app.Activity;
import android.content.Context;

import ad.core.AdType;
import ad.core.BannerAd;
import ad.core.FloatIconAd;
import ad.core.InterstitialAd;
import ad.core.NativeAd;
import ad.core.RewardVideoAd;
import ad.core.SplashAd;
import ad.platform.api.BannerAdApi;
import ad.platform.api.FloatIconAdApi;
import ad.platform.api.InterstitialAdApi;
import ad.platform.api.NativeAdApi;
import ad.platform.api.RewardVideoAdApi;
import ad.platform.api.SplashAdApi;
import ad.manager.AdProvider;
import app.infra.ParamStore;

import androidx.annotation.Nullable;

/**
 * Provider that builds one adapter per ad format. Each create method returns a new instance on
 * every call and passes its arguments through unchanged.
 */
public class AdApiFactory implements AdProvider {
    @Override
    public boolean init(Context context, ParamStore paramGetter) {
        // Always reports failure, whatever context or parameters are given; the create methods do
        // not depend on init having succeeded.
        return false;
    }

    @Override
    public BannerAdApi createBannerAdApi(Activity activity, ParamStore adSlotGetter, BannerAd bannerAd) {
        return new BannerAdAdapter(activity, adSlotGetter, bannerAd);
    }

    @Override
    public SplashAdApi createSplashAdApi(Activity activity, ParamStore adSlotGetter, SplashAd splashAd) {
        return new SplashAdAdapter(activity, adSlotGetter, splashAd);
    }

    @Override
    public InterstitialAdApi createInterstitialAdApi(Activity activity, ParamStore adSlotGetter, InterstitialAd interstitialAd) {
        return new InterstitialAdAdapter(activity, adSlotGetter, interstitialAd);
    }

    @Override
    public NativeAdApi createNativeAdApi(Activity activity, ParamStore adSlotGetter, NativeAd nativeAd) {
        return new NativeAdAdapter(activity, adSlotGetter, nativeAd);
    }

    @Override
    public RewardVideoAdApi createRewardVideoAdApi(Activity activity, ParamStore adSlotGetter, RewardVideoAd rewardVideoAd) {
        return new RewardVideoAdAdapter(activity, adSlotGetter, rewardVideoAd);
    }

    @Override
    public FloatIconAdApi createFloatIconAdApi(Activity activity, ParamStore adSlotGetter, FloatIconAd floatIconAd) {
        return new FloatIconAdAdapter(activity, adSlotGetter, floatIconAd);
    }

    @Override
    public int readAdMaximumEffectiveShowCount(@Nullable AdType adType) {
        // Every ad type, including a null type, gets a maximum effective show count of 1.
        return 1;
    }
}

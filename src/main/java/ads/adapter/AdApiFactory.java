/*
 * Creates a format-specific adapter for each ad request. Each of the six create methods wraps the
 * activity, request parameters and core ad object in a new adapter of the matching format, so
 * every call yields a separate instance with its own builder. The init method reports failure, and
 * the per-type show limit is fixed at one.
 */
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

public class AdApiFactory implements AdProvider {
    @Override
    public boolean init(Context context, ParamStore config) {
        // Returns false without reading context or config, so a caller that checks this result
        // sees initialisation fail on every call.
        return false;
    }

    @Override
    public BannerAdApi createBannerAdApi(Activity activity, ParamStore adRequest, BannerAd bannerAd) {
        // A new adapter is created per call, and nothing here caches or reuses an earlier one.
        return new BannerAdAdapter(activity, adRequest, bannerAd);
    }

    @Override
    public SplashAdApi createSplashAdApi(Activity activity, ParamStore adRequest, SplashAd splashAd) {
        return new SplashAdAdapter(activity, adRequest, splashAd);
    }

    @Override
    public InterstitialAdApi createInterstitialAdApi(Activity activity, ParamStore adRequest, InterstitialAd interstitialAd) {
        return new InterstitialAdAdapter(activity, adRequest, interstitialAd);
    }

    @Override
    public NativeAdApi createNativeAdApi(Activity activity, ParamStore adRequest, NativeAd nativeAd) {
        return new NativeAdAdapter(activity, adRequest, nativeAd);
    }

    @Override
    public RewardVideoAdApi createRewardVideoAdApi(Activity activity, ParamStore adRequest, RewardVideoAd rewardVideoAd) {
        return new RewardVideoAdAdapter(activity, adRequest, rewardVideoAd);
    }

    @Override
    public FloatIconAdApi createFloatIconAdApi(Activity activity, ParamStore adRequest, FloatIconAd floatIconAd) {
        return new FloatIconAdAdapter(activity, adRequest, floatIconAd);
    }

    @Override
    public int readAdMaximumEffectiveShowCount(@Nullable AdType adType) {
        // The same limit of 1 is returned for every adType, including null.
        return 1;
    }
}

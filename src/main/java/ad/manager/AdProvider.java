/*
 * Factory contract for an ad platform. init sets up the platform from a Context and a ParamStore
 * config and returns a boolean, and readAdMaximumEffectiveShowCount returns an int count for an ad
 * type that may be null. Each create method builds the platform API object for one ad format from
 * an Activity, a request ParamStore and the matching core ad object.
 */
package ad.manager;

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
import app.infra.ParamStore;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

public interface AdProvider {
    boolean init(Context context, ParamStore config);

    int readAdMaximumEffectiveShowCount(@Nullable AdType adType);

    InterstitialAdApi createInterstitialAdApi(Activity activity, ParamStore adRequest, InterstitialAd interstitialAd);

    BannerAdApi createBannerAdApi(Activity activity, ParamStore adRequest, BannerAd bannerAd);

    FloatIconAdApi createFloatIconAdApi(Activity activity, ParamStore adRequest, FloatIconAd floatIconAd);

    NativeAdApi createNativeAdApi(Activity activity, ParamStore adRequest, NativeAd nativeAd);

    RewardVideoAdApi createRewardVideoAdApi(Activity activity, ParamStore adRequest, RewardVideoAd rewardVideoAd);

    SplashAdApi createSplashAdApi(Activity activity, ParamStore adRequest, SplashAd splashAd);
}

/*
 * Supplies vivo ads to the app's ad layer. Each create method reads the "adType" entry from the
 * passed ParamStore and builds the vivo class for the types it supports, or else the generic
 * adapter for that ad category. init starts the vivo ad SDK with the "appAdId" setting and a log
 * switch, but only when it is given an Application context. The show-count methods report a fixed
 * cap of one display per cached ad, whatever the type.
 */
package com.obvavo.vivoAdapter.ad;

import ad.core.AdType;
import ad.core.BannerAd;
import ad.core.EmptyAd;
import ad.core.FloatIconAd;
import ad.core.InterstitialAd;
import ad.core.NativeAd;
import ad.core.RewardVideoAd;
import ad.core.SplashAd;
import ad.platform.api.BannerAdApi;
import ad.platform.api.FeedAdApi;
import ad.platform.api.FloatIconAdApi;
import ad.platform.api.InterstitialAdApi;
import ad.platform.api.NativeAdApi;
import ad.platform.api.RewardVideoAdApi;
import ad.platform.api.SplashAdApi;
import ads.adapter.BannerAdAdapter;
import ads.adapter.FloatIconAdAdapter;
import ads.adapter.InterstitialAdAdapter;
import ads.adapter.NativeAdAdapter;
import ads.adapter.RewardVideoAdAdapter;
import ads.adapter.SplashAdAdapter;
import ad.manager.AdError;
import ad.manager.AdProvider;
import app.ads.vivo.banner.VivoBannerAd;
import app.ad.nativeexpress.NativeExpressAd;
import app.ad.interstitial.VivoInterstitialAd;
import app.infra.ParamStore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

/**
 * @desc: vivo广告加载类
 */
@Keep
public class VivoAdLoader implements AdProvider {

    /**
     * vivo缓存广告的最大有效展示次数
     */
    private static final int VIVO_CACHE_AD_MAXIMUM_EFFECTIVE_SHOW_COUNT = 1 ;

    /**
     * vivo广告错误码转换
     */
    public static AdError buildVivoAdError(int error, String msg) {
        // Wraps the code and message unchanged; no vivo code is remapped here.
        return new AdError(error, msg);
    }

    // 以下按广告类型选择对应的实现
    @Override
    public BannerAdApi createBannerAdApi(Activity context, ParamStore param, BannerAd baseAd) {
        // A missing "adType" falls back to FAILED_AD, which matches no case here, so the
        // default banner is returned.
        AdType adType = param.get("adType", AdType.FAILED_AD);
        switch (adType) {
            // BANNER_AD selects the SDK banner and NATIVE_TEMPLATE_BANNER_AD the self-rendered
            // banner; every other type gets the default banner.
            case BANNER_AD:
                return new VivoBannerAd(context, param, baseAd);
            case NATIVE_TEMPLATE_BANNER_AD:
                // The name is written out in full because the imported VivoBannerAd name already
                // refers to the SDK banner class in the case above.
                return new app.ad.nativeexpress.VivoBannerAd(context, param, baseAd);
            default:
                return new BannerAdAdapter(context, param, baseAd);
        }

    }

    @Override
    public FloatIconAdApi createFloatIconAdApi(Activity context, ParamStore param, FloatIconAd baseAd) {
        AdType adType = param.get("adType", AdType.FAILED_AD);
        // Only FLOAT_AD has a vivo float icon; all other types fall through to the default.
        switch (adType) {
            case FLOAT_AD:
                // The name is qualified because ad.core.FloatIconAd, the baseAd parameter type,
                // already holds the short name.
                return new app.ad.floaticon.FloatIconAd(context, param, baseAd);
            default:
                return new FloatIconAdAdapter(context, param, baseAd);
        }
    }

    @Override
    public InterstitialAdApi createInterstitialAdApi(Activity context, ParamStore param, InterstitialAd baseAd) {
        AdType adType = param.get("adType", AdType.FAILED_AD);
        switch (adType) {
            // INTERSTITIAL_AD and INTERSTITIAL_VIDEO_AD share one interstitial class, while
            // NATIVE_TEMPLATE_INTERS_AD shows the themed dialog instead.
            case INTERSTITIAL_AD:
            case INTERSTITIAL_VIDEO_AD:
                return new VivoInterstitialAd(context, param, baseAd);
            case NATIVE_TEMPLATE_INTERS_AD:
                return new app.ad.nativeexpress.NativeDialogAd(context, param, baseAd);
            default:
                return new InterstitialAdAdapter(context, param, baseAd);
        }
    }

    @Override
    public NativeAdApi createNativeAdApi(Activity context, ParamStore param, NativeAd baseAd) {
        AdType adType = param.get("adType", AdType.FAILED_AD);
        // Only NATIVE_TEMPLATE_AD maps to the express native ad here.
        switch (adType) {
            case NATIVE_TEMPLATE_AD:
                return new NativeExpressAd(context, param, baseAd);
            default:
                return new NativeAdAdapter(context, param, baseAd);
        }
    }

    @Override
    public SplashAdApi createSplashAdApi(Activity context, ParamStore param, SplashAd baseAd) {
        AdType adType = param.get("adType", AdType.FAILED_AD);
        // Both SPLASH_AD and SPLASH_HOT_START_AD are served by the same vivo splash class.
        switch (adType) {
            case SPLASH_AD:
            case SPLASH_HOT_START_AD:
                // ad.splash.SplashAd is written out in full because ad.core.SplashAd is imported
                // as the parameter type.
                return new ad.splash.SplashAd(context, param, baseAd);
            default:
                return new SplashAdAdapter(context, param, baseAd);
        }
    }

    /**
     * 创建激励视频广告
     */
    @Override
    public RewardVideoAdApi createRewardVideoAdApi(Activity context, ParamStore param, RewardVideoAd baseAd) {
        AdType adType = param.get("adType", AdType.FAILED_AD);
        // Only REWARD_VIDEO_AD yields a vivo reward video; anything else gets the default one.
        switch (adType) {
            case REWARD_VIDEO_AD:
                // The name is qualified because the imported ad.core.RewardVideoAd is the baseAd
                // parameter type.
                return new ad.reward.RewardVideoAd(context, param, baseAd);
            default:
                return new RewardVideoAdAdapter(context, param, baseAd);
        }
    }

    /**
     * Not an override. Unlike the other create methods it ignores both adType and baseAd, and
     * always builds the self-rendered native ad from the context and params.
     */
    public FeedAdApi createSelfRenderAdApi(Activity context, ParamStore param, EmptyAd baseAd) {
        return new ad.nativead.NativeAd(context, param);
    }

    @Override
    public boolean init(Context context, ParamStore settings) {
        // Only an Application can start the SDK; an Activity or any other Context makes init
        // return false with nothing started.
        if (context instanceof Application) {
            String appId = settings.get("appAdId", "");
            // 是否是debug模式
            boolean debug = settings.get("ad_placement_debug_flag", false) ;
            Application application = (Application) context;
            VOpenLog.setEnableLog(debug);   // 开启vivo广告SDK的Log
            VivoAdManager.getInstance().init(application, appId, new VInitCallback() {
                @Override
                public void suceess() {
                    // 初始化成功
                }

                @Override
                public void failed(@NonNull VivoAdError adError) {
                    // 初始化失败，失败原因adError.toString()
                }
            });
            // True means the SDK init was requested, not that it finished; the outcome arrives
            // later in the VInitCallback.
            return true ;
        }else {
            return false ;
        }
    }

    @Override
    public int readAdMaximumEffectiveShowCount(@Nullable AdType adType) {
        // Delegates to the static form, which gives the same value without needing a loader
        // instance.
        return readVivoAdMaximumEffectiveShowCount(adType) ;
    }

    public static int readVivoAdMaximumEffectiveShowCount(@Nullable AdType adType) {
        // The type is ignored and may be null; REWARD_VIDEO_AD, BANNER_AD and null all get 1.
        return VIVO_CACHE_AD_MAXIMUM_EFFECTIVE_SHOW_COUNT ;
    }



}

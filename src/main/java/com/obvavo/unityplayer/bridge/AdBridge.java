package com.obvavo.unityplayer.bridge;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;

import com.obvavo.unityplayer.listen.RewardListener;

/**
 * Unity与广告层交互接口，接入层需实现
 */
@Keep
public interface AdBridge {

    /**
     * Implemented by forwarding to the native banner path with shape 200, so it shares the banner
     * throttle.
     */
    void ShowBannerAd();

    void ShowInterstitialAd();

    /**
     * @param top 距离顶部
     * @param bottom 距离底部
     * @param left 距离左侧
     * @param right 距离右侧
     */
    void ShowNativeAd(@IntRange(from = 0, to = 1000) int top, @IntRange(from = 0, to = 1000) int bottom, @IntRange(from = 0, to = 1000) int left, @IntRange(from = 0, to = 1000) int right);

    /**
     * @param top 距离顶部
     * @param bottom 距离底部
     * @param left 距离左侧
     * @param right 距离右侧
     */
    void ShowNativeAdV2(@IntRange(from = 0, to = 1000) int top, @IntRange(from = 0, to = 1000) int bottom, @IntRange(from = 0, to = 1000) int left, @IntRange(from = 0, to = 1000) int right);

    /**
     * The shape id is declared in the range 0 to 1000.
     */
    void ShowNativeBannerAd(@IntRange(from = 0, to = 1000) int shapeId);

    /**
     * @param top 距离顶部
     * @param bottom 距离底部
     * @param left 距离左侧
     * @param right 距离右侧
     */
    void ShowNativeVideoAd(@IntRange(from = 0, to = 1000) int top, @IntRange(from = 0, to = 1000) int bottom, @IntRange(from = 0, to = 1000) int left, @IntRange(from = 0, to = 1000) int right);

    /**
     * @param listener 广告事件回调
     */
    void ShowRewardVideoAd(RewardListener listener);

    /**
     * Shows a hot-start splash ad, falling back to the native hot-start splash when no splash
     * config is found.
     */
    void ShowSplashAd();

}

/*
 * Game-side controls for closing banner or native ads and checking ad readiness.
 */
package com.obvavo.unityplayer.bridge;

import androidx.annotation.Keep;

/**
 * Unity与广告层交互接口，接入层需实现
 */
@Keep
public interface AdControlBridge {

    void closeBannerAd();

    void closeNativeAd();

    /**
     * 广告是否已准备好
     *
     * @return 是否已准备好
     */
    boolean isReady();


}

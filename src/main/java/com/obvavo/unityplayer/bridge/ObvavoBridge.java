/*
 * Game-side queries for the platform channel and requests to show legal pages.
 */
package com.obvavo.unityplayer.bridge;

import androidx.annotation.Keep;

/**
 * Unity与广告层交互接口，接入层需实现
 */
@Keep
public interface ObvavoBridge {

    /**
     * 查询当前平台渠道
     *
     * @return 平台渠道
     */
    String queryPlatform();

    void showPrivacyPolicy();

    void showUserAgreement();

}

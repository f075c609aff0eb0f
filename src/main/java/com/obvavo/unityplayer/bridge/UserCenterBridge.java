/*
 * Account operations for the game; results arrive through a UserCenterApiListener callback, not
 * return values.
 */
package com.obvavo.unityplayer.bridge;

import androidx.annotation.Keep;

import com.obvavo.unityplayer.listen.UserCenterApiListener;

/**
 * Unity与广告层交互接口，接入层需实现
 */
@Keep
public interface UserCenterBridge {

    void doExit(UserCenterApiListener listener);

    void doGetTokenAndSsoid(UserCenterApiListener listener);

    void doGetUserInfo(UserCenterApiListener listener);

    void doLogin(UserCenterApiListener listener);

    /**
     * Takes no listener, so no result is reported.
     */
    void jumpLeisureSubject();


}

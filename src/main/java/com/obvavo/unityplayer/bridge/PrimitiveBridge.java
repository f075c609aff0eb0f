package com.obvavo.unityplayer.bridge;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;

/**
 * Unity与广告层交互接口，接入层需实现
 */
@Keep
public interface PrimitiveBridge {

    /**
     * 震动
     *
     * @param strength       振动强度, 范围 0 - 100
     * @param durationMillis 振动时长,单位毫秒
     */
    void shock(@IntRange(from = 0, to = 100) int strength, @IntRange(from = 100, to = 3000) int durationMillis);

    /**
     * Implementations must post to the UI thread, since callers may be on another thread.
     */
    void showToast(String text);

}

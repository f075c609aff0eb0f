/*
 * Callback interface that receives an ad reward as a JSON string.
 */
package com.obvavo.unityplayer.listen;

/**
 * @desc:   广告奖励回调
 */
public interface RewardListener {

    public void CallBack(String json_reward);
}

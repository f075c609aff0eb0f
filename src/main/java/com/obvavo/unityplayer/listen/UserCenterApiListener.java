package com.obvavo.unityplayer.listen;

/**
 * @desc: 用户中心回调接口方法
 */
public interface UserCenterApiListener {

    /**
     * 用户中心请求接口调用成功
     *
     * @param operateType 操作类型
     * @param result      请求结果
     */
    public void onSuccess(int operateType, String result);

    /**
     * 用户中心请求接口调用失败
     *
     * @param operateType 操作类型
     * @param msg         请求错误原因详述
     * @param errorCode   错误码
     */
    public void onFailed(int operateType, String msg, int errorCode);

}

/*
 * Error value made of a numeric code and a message, with shared constants for an unsupported
 * feature, an ad already showing, an ad not loaded and a missing container. The constructor
 * replaces a null or empty message with "unknown error", so errorMessage is non-empty right after
 * construction.
 */
package ad.manager;

import android.text.TextUtils;

public class AdError {
    //不支持的功能
    public static final AdError NOT_SUPPORT = new AdError(500002, "not support");
    //广告正在展示中,无法再次加载
    public static final AdError AD_SHOWING = new AdError(500005, "Ad is showing");
    //广告没准备好，广告未加载
    public static final AdError AD_NOT_READY = new AdError(500006, "ad not ready");
    //广告容器为空
    public static final AdError AD_CONTAINER_NULL = new AdError(500009, "ad container is null");

    public int code;
    public String errorMessage;

    public AdError(int code, String errorMessage) {
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = "unknown error";
        }
        this.code = code;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "AdError{" +
            "code=" + code +
            ", errorMessage='" + errorMessage + '\'' +
            ", adPlatformErrorMessage='" + null + '\'' +
            '}';
    }
}

// Stand-in for the vivo sign-in service (the service is not rebuilt here): a login answers on the main looper with an
// account made from the app id given to initSdk, and without an app id it is cancelled; an exit
// is confirmed; the real-name query answers for the account that logged in.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class VivoUnionSDK {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Age of the stand-in's real-named account. */
    public static final int ACCOUNT_AGE = 18;
    private static String appId;
    private static VivoAccountCallback accountCallback;
    private static String loggedInOpenId;

    public static void initSdk(Context context, String id, boolean debug) {
        appId = id;
        loggedInOpenId = null;
        Log.i("VivoUnionSDK", "initSdk " + id);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        VivoAccountCallback callback = accountCallback;
        String id = appId;
        MAIN.post(() -> {
            if (TextUtils.isEmpty(id)) {
                Log.i("VivoUnionSDK", "login cancelled: no app id");
                callback.onVivoAccountLoginCancel();
                return;
            }
            String openId = id + "_player";
            String authToken = UUID.nameUUIDFromBytes(openId.getBytes(StandardCharsets.UTF_8)).toString();
            loggedInOpenId = openId;
            Log.i("VivoUnionSDK", "login " + openId);
            callback.onVivoAccountLogin(openId, authToken, "player");
        });
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        MAIN.post(callback::onExitConfirm);
    }

    public static void jumpTo(VivoConstants.JumpType type) {
        Log.i("VivoUnionSDK", "jump to " + type);
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        String openId = loggedInOpenId;
        MAIN.post(() -> {
            if (openId == null) {
                callback.onGetRealNameInfoFailed();
            } else {
                callback.onGetRealNameInfoSucc(true, ACCOUNT_AGE);
            }
        });
    }
}

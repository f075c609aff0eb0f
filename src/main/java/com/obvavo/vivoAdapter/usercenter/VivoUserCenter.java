/*
 * Bridges the app's user center to the vivo union SDK. Each public call does nothing unless it
 * runs in the main process, checked by comparing the process name with the package name or by
 * isMainProcess. Login registers an account callback and then starts the SDK login. A good login
 * stores its UserResult, which later info and signature queries answer from, while a cancel or
 * logout shows a retry dialog instead. Results go back through UserCallback with an event code:
 * 1001 signature, 1002 user info, 1003 exit, 1004 real-name check.
 */
package com.obvavo.vivoAdapter.usercenter;

import app.widget.DialogHelper;

import app.account.UserCallback;
import app.account.UserCenter;
import app.account.model.UserResult;
import app.ad.config.AdConfigManager;
import app.login.ActivityClickListener;
import app.login.SsoLoginCallback;
import app.login.VivoLoginDialogListener;
import app.core.CoreApplication;
import app.dialog.DialogBinder;
import app.infra.Optional;
import app.infra.ParamStore;
import app.infra.ProcessUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;

import com.obvavo.vivoAdapter.R;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConstants;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

@Keep
public class VivoUserCenter implements UserCenter {

    /** What the last good login gave; the signature and user info calls answer with it. */
    private UserResult loginResult;

    @Override // 初始化用户中心SDK
    public void initUserCenter(Application application) {
        if (!application.getPackageName().equals(ProcessUtils.getCurrentProcessName(application))) {
            return;
        }
        // The login app id comes from the ad config key appLoginId, with an empty default, and the
        // SDK debug flag follows CoreApplication.debugMode.
        VivoUnionSDK.initSdk(application, AdConfigManager.getInstance().getStringConfig("appLoginId",""), CoreApplication.debugMode);
    }

    @Override // 登录
    public void login(Activity activity, ParamStore paramStore, UserCallback callback) {
        if (!activity.getPackageName().equals(ProcessUtils.getCurrentProcessName(activity))) {
            return;
        }
        Optional<UserCallback> optional = Optional.of(callback);
        // Each login call makes one UserResult. The account callback stores this same object as
        // loginResult and hands it to SsoLoginCallback together with the auth token.
        UserResult result = new UserResult();
        VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String openid, String authtoken, String username) {
                // Stored before the callback fires, so any info or signature query made from then
                // on takes the onSuccess path.
                loginResult = result;
                optional.ifPresent(new SsoLoginCallback(result, authtoken));
            }

            @Override
            public void onVivoAccountLoginCancel() {
                //登录取消
                LoginFail(activity,paramStore,callback);
            }

            @Override
            public void onVivoAccountLogout(int retcode) {
                // A logout reported by the SDK is handled like a cancel and shows the same failure
                // dialog.
                LoginFail(activity,paramStore,callback);
            }
        });
        // VivoUnionSDK.registerAccountCallback之后需要调用VivoUnionSDK.login
        VivoUnionSDK.login(activity);
    }

    @Override // 退出游戏
    public void exitGame(Activity activity, UserCallback callback) {
        if (!activity.getPackageName().equals(ProcessUtils.getCurrentProcessName(activity))) {
            return;
        }
        // Runs the SDK exit flow. A cancel leaves the app running and reports nothing to the
        // callback.
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                // 继续
            }

            @Override
            public void onExitConfirm() {
                // 确定退出
                if (callback != null) {
                    // Confirmation is reported through onSuccess with code 1003 before the process
                    // is killed.
                    callback.onSuccess(1003, new UserResult("success", 1003));
                }
                // The processes are killed even when callback is null, and only after onSuccess
                // has returned.
                ProcessUtils.killAppProcesses(activity);
            }
        });
    }

    @Override // 获取用户中心信息
    public void getUserInfo(Context context, ParamStore paramStore, UserCallback callback) {
        // Answers with what the login gave: onSuccess after a login, onFailure before one.
        if (!context.getPackageName().equals(ProcessUtils.getCurrentProcessName(context))) {
            return;
        }
        answerFromLogin(1002, callback);
    }

    @Override // 跳转到论坛页
    public void jumpLeisureSubject() {
        // Checks with isMainProcess on the application instance, because this method is given no
        // Context for the name comparison the other methods use.
        if(!ProcessUtils.isMainProcess(CoreApplication.instance)){
            return;
        }
        VivoUnionSDK.jumpTo(VivoConstants.JumpType.FORUM);
    }

    // 查询实名认证信息及年龄
    public void doGetVerifiedInfo(Activity activity, UserCallback callback) {
        if(!ProcessUtils.isMainProcess(CoreApplication.instance)){
            return;
        }
        // The answer comes asynchronously through one of the two methods below. A null callback
        // turns both into no-ops.
        VivoUnionSDK.getRealNameInfo(activity, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoFailed() {
                if (callback != null) {
                    callback.onFailure(1004, new UserResult("failed",1000));
                }
            }

            @Override
            public void onGetRealNameInfoSucc(boolean isRealName, int userAge) {
                // A verified user is reported through onSuccess with the age, and an unverified one
                // through onFailure with -1.
                if (isRealName) {
                    if (callback != null) {
                        callback.onSuccess(1004, new UserResult("success", userAge));
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(1004, new UserResult("failed", -1));
                    }
                }
            }
        });
    }

    @Override // 获取用户中心签名信息
    public void getUserSignature(Context context, ParamStore paramStore, UserCallback callback) {
        // Answers with the token the login gave, like getUserInfo.
        if (!context.getPackageName().equals(ProcessUtils.getCurrentProcessName(context))) {
            return;
        }
        answerFromLogin(1001, callback);
    }

    /**
     * Nothing is stored until onVivoAccountLogin runs. Before that, every info (1002) or signature
     * (1001) query gets onFailure with "not login" and -1, and a null callback gets nothing at
     * all.
     */
    private void answerFromLogin(int eventCode, UserCallback callback) {
        if (callback == null) {
            return;
        }
        if (loginResult != null) {
            callback.onSuccess(eventCode, loginResult);
        } else {
            callback.onFailure(eventCode, new UserResult("not login", -1));
        }
    }

    /**
     * 登录失败
     */
    private void LoginFail(Activity activity, ParamStore paramStore, UserCallback callback) {
        // Inflates dialog_login_fail over the activity. re_call gets a VivoLoginDialogListener
        // that holds this user center and the original login arguments, and exit_game gets an
        // ActivityClickListener on the activity.
        DialogBinder dialogBinder = DialogHelper.showDialog(activity, R.layout.dialog_login_fail);
        dialogBinder.setClickCallback(R.id.re_call,
                new VivoLoginDialogListener(this, activity, paramStore, callback));
        dialogBinder.setClickListener(R.id.exit_game, new ActivityClickListener(activity));
    }


}

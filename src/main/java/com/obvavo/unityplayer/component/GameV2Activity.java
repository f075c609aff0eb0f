/*
 * Hosts the Unity game player and implements every game-facing bridge interface plus the reward,
 * interstitial and native ad slot callbacks. Ad show requests from the game are throttled by
 * per-type intervals read from AdConfigManager, then handed as tasks to the UI thread. One-time
 * setup runs in otherOperations behind the initialized flag, while doLogin triggers ad loading and
 * banner refresh scheduling. Account calls go through UserCenterHolder and report to
 * UserCenterApiListener, with fixed failure codes when no user center exists. The time recorded in
 * onTrimMemory drives a hot-start splash on the next onResume, and onDestroy unregisters the ad
 * listeners.
 */
package com.obvavo.unityplayer.component;

import app.account.GetUserInfoRunnable;
import app.account.GetUserSignatureRunnable;
import app.account.LoginRunnable;
import app.account.UserCallback;
import app.account.UserCenterHolder;
import app.account.model.UserResult;
import ad.core.AdDefaults;
import ad.core.AdType;
import app.ad.config.ActivityAdCleaner;
import app.ad.config.AdConfigManager;
import app.ad.config.AdFactoryRegistry;
import ad.filter.BaseAdManager;
import ad.filter.ReadyAdFilter;
import app.ads.banner.BannerHolder;
import app.ads.floaticon.ActivityTimeoutTask;
import app.ads.floaticon.FloatIconHolder;
import ads.interstitial.InterstitialSlot;
import ads.nativead.NativeSlot;
import ads.reward.RewardSlot;
import ads.splash.SplashHolder;
import app.core.CoreApplication;
import app.analytics.StatisticsProvider;
import app.infra.ActivityTracker;
import app.infra.CollectionUtils;
import app.infra.Optional;
import app.infra.ParamStore;
import app.infra.RandomUtils;
import app.infra.TaskScheduler;
import app.bridge.BannerRefreshTask;
import app.bridge.ShowRewardTask;
import app.bridge.CloseBannerTask;
import app.bridge.ShowBannerTask;
import app.bridge.LoadInterstitialAdsRunnable;
import app.bridge.CloseNativeTask;
import app.bridge.ShowNativeTask;
import app.bridge.AdListConsumer;
import app.bridge.HotStartSplashConsumer;
import app.bridge.ShowInterstitialTask;
import app.bridge.EmptyListToNullFilter;
import app.bridge.EmptyListToNullMapper;
import app.bridge.LoadNativeAdsRunnable;
import app.bridge.RewardCallbackTask;
import app.bridge.ColdStartSplashConsumer;
import app.bridge.ToastRunnable;
import ad.platform.AdPlatform;
import ad.platform.timeout.TimeoutConfig;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.obvavo.unityplayer.bridge.AdBridge;
import com.obvavo.unityplayer.bridge.AdControlBridge;
import com.obvavo.unityplayer.bridge.ObvavoBridge;
import com.obvavo.unityplayer.bridge.PrimitiveBridge;
import com.obvavo.unityplayer.bridge.UserCenterBridge;
import com.obvavo.unityplayer.listen.RewardListener;
import com.obvavo.unityplayer.listen.UserCenterApiListener;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The slot interfaces let the ad factories call back into this activity once otherOperations
 * registers it as a listener.
 */
public class GameV2Activity extends UnityPlayerActivity
        implements AdBridge, UserCenterBridge, PrimitiveBridge, AdControlBridge, ObvavoBridge,
        RewardSlot, InterstitialSlot, NativeSlot {
    /**
     * Holds the listener from the latest ShowRewardVideoAd call; each call replaces the previous
     * one, so only one reward request is tracked at a time.
     */
    public RewardListener rewardListener;
    /**
     * Set when the UI is hidden (onTrimMemory) and reset to 0 in onResume; 0 means there is no
     * pending return from the background.
     */
    public long lastPauseTime;
    /**
     * One shared instance, so each scheduleBannerRefresh call posts this same runnable again.
     */
    public final Runnable bannerRefreshTask = new BannerRefreshTask(this);
    /**
     * Guards the one-time part of otherOperations; nothing here resets it, so that setup runs once
     * per activity instance.
     */
    public boolean initialized = false;
    /**
     * Fixed-size list from Arrays.asList, so adding or removing entries throws
     * UnsupportedOperationException; the list is static and shared by all instances.
     */
    public static final List<AdType> interstitialAdTypes = Arrays.asList(
            AdType.INTERSTITIAL_AD, AdType.INTERSTITIAL_VIDEO_AD,
            AdType.NATIVE_INTERS_AD, AdType.NATIVE_INTERS_VIDEO_AD);

    /**
     * Time of the last accepted native request; starting at 0 makes the first request pass any
     * interval, since the gap is then the whole epoch time.
     */
    public long lastNativeAdTime = 0;

    @Override
    public void ShowBannerAd() {
        // Routes through ShowNativeBannerAd, so plain banner requests share its 1000 ms default
        // throttle and lastBannerAdTime.
        ShowNativeBannerAd(200);
    }

    @Override
    public void ShowInterstitialAd() {
        // Measured from the last interstitial shown or closed (ShowInterstitialTask and the interstitial
        // listener stamp lastFetchTime).
        long intervalTime = System.currentTimeMillis() - AdConfigManager.lastFetchTime;
        // The configured interval is read only while the config is not expired; with an expired
        // config a fixed 3000 ms applies. Example: last interstitial at 20,000 and a call at
        // 22,500 gives 2,500, below 3,000, so the request is dropped.
        AdConfigManager adConfigManager = AdConfigManager.getInstance();
        if (intervalTime < (adConfigManager.isAdExpired() ? 3000L :
                adConfigManager.getLongConfig("showIntersIntervalTime", 3000L))) {
            adConfigManager = AdConfigManager.getInstance();
            if (!adConfigManager.isAdExpired()) {
                adConfigManager.getLongConfig("showIntersIntervalTime", 3000L);
            }
        } else {
            //显示插屏广告
            runOnUiThread(new ShowInterstitialTask(this, 0));
        }
    }

    @Override
    public void ShowNativeAd(int top, int bottom, int left, int right) {
        // One timestamp serves both the check and the stamp, so the recorded time matches the
        // measured gap.
        long nowTime = System.currentTimeMillis();
        long intervalTime = nowTime - lastNativeAdTime;
        AdConfigManager adConfigManager = AdConfigManager.getInstance();
        // Rejected calls leave lastNativeAdTime unchanged: with a 3000 ms interval and the last
        // accepted call at 10,000, calls at 11,000 and 12,500 are both dropped and one at 13,000
        // passes.
        if (intervalTime < (adConfigManager.isAdExpired() ? 3000L :
                adConfigManager.getLongConfig("showNativeIntervalTime", 3000L))) {
            adConfigManager = AdConfigManager.getInstance();
            if (!adConfigManager.isAdExpired()) {
                adConfigManager.getLongConfig("showNativeIntervalTime", 3000L);
            }
        } else {
            // Stamped before the task is posted, so the interval counts from the accepted request,
            // not from when the ad appears.
            lastNativeAdTime = nowTime;
            runOnUiThread(new ShowNativeTask(this, left, right, top, bottom, 1));
        }
    }

    @Override
    public void ShowNativeAdV2(int top, int bottom, int left, int right) {
        // V2 and video requests both delegate here, so all three share one native throttle; a V2
        // call inside the interval of a plain native call is dropped.
        ShowNativeAd(top, bottom, left, right);
    }

    public long lastBannerAdTime = 0;

    @Override
    public void ShowNativeBannerAd(int shapeId) {
        long nowTime = System.currentTimeMillis();
        long intervalTime = nowTime - lastBannerAdTime;
        AdConfigManager adConfigManager = AdConfigManager.getInstance();
        // Banner throttle keyed on showBannerIntervalTime with a 1000 ms default; the early return
        // skips stamping, so only accepted requests restart the interval.
        if (intervalTime < (adConfigManager.isAdExpired() ? 1000L :
                adConfigManager.getLongConfig("showBannerIntervalTime", 1000L))) {
            adConfigManager = AdConfigManager.getInstance();
            if (!adConfigManager.isAdExpired()) {
                adConfigManager.getLongConfig("showBannerIntervalTime", 1000L);
            }
            return;
        }
        lastBannerAdTime = nowTime;
        // runOnUiThread runs the task at once when already on the UI thread and otherwise posts it
        // there, so the banner view work stays on that thread.
        runOnUiThread(new ShowBannerTask(this));
    }

    @Override
    public void ShowNativeVideoAd(int top, int bottom, int left, int right) {
        ShowNativeAd(top, bottom, left, right);
    }

    @Override
    public void ShowRewardVideoAd(RewardListener listener) {
        // Stored before the task is posted, so the listener is in place when the reward task runs.
        rewardListener = listener;
        runOnUiThread(new ShowRewardTask(this));
    }

    @Override
    public void ShowSplashAd() {
        // Prefers hot-start splash configs; when the mapped result is null, falls back to the
        // native hot-start splash list.
        Optional adConfigs = Optional.of(AdConfigManager.getInstance().getFilteredAdConfigs(AdType.SPLASH_HOT_START_AD))
                .map(EmptyListToNullFilter.instance);
        if (adConfigs.value == null) {
            adConfigs.value = AdConfigManager.getInstance().getFilteredAdConfigs(AdType.NATIVE_SPLASH_HOT_START_AD);
        }
        // One config is picked by CollectionUtils.random and passed to HotStartSplashConsumer only
        // when the pick is present; with no config nothing is shown.
        Optional config = adConfigs.map(v -> CollectionUtils.random((List) v));
        config.ifPresent(new HotStartSplashConsumer(this));
    }

    @Override
    public void closeBannerAd() {
        runOnUiThread(new CloseBannerTask(this));
    }

    @Override
    public void closeNativeAd() {
        runOnUiThread(new CloseNativeTask(this));
    }

    public void loadInterstitialAds() {
        // Explicit loading entry point: otherOperations turns interstitial auto-load off, and
        // doLogin calls this.
        runOnUiThread(new LoadInterstitialAdsRunnable(this));
    }

    @Override
    public void doExit(UserCenterApiListener listener) {
        // Only success reaches the listener, as the JSON form of the result; failures are dropped,
        // and a null listener, as from the back key, gets nothing.
        UserCallback callback = new UserCallback() {
            @Override
            public void onSuccess(int eventCode, UserResult userResult) {
                if (listener != null) {
                    listener.onSuccess(eventCode, userResult.toJson());
                }
            }

            @Override
            public void onFailure(int eventCode, UserResult userResult) {
            }
        };
        UserCenterHolder userCenterHolder = UserCenterHolder.instance;
        // Without a user center the call does nothing and the listener is never called.
        if (userCenterHolder.userCenter != null) {
            userCenterHolder.userCenter.exitGame(this, callback);
        }
    }

    @Override
    public void doGetTokenAndSsoid(UserCenterApiListener listener) {
        UserCenterHolder userCenterHolder = UserCenterHolder.instance;
        ParamStore paramStore = ParamStore.instance;
        // Success forwards only the raw data field, while failure forwards the JSON form plus the
        // numeric code.
        UserCallback callback = new UserCallback() {
            @Override
            public void onFailure(int eventCode, UserResult userResult) {
                if (listener != null) {
                    listener.onFailed(eventCode, userResult.toJson(), userResult.code);
                }
            }

            @Override
            public void onSuccess(int eventCode, UserResult userResult) {
                if (listener != null) {
                    listener.onSuccess(eventCode, userResult.data);
                }
            }
        };
        if (userCenterHolder.userCenter != null) {
            // The signature request is posted to the main thread; the listener hears back only
            // through the callback.
            TaskScheduler.postToMain(new GetUserSignatureRunnable(userCenterHolder, this, paramStore, callback));
        } else if (listener != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("data", "not support");
                jsonObject.put("code", -1000);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onFailed(1001, jsonObject.toString(), -1000);
        }
    }

    @Override
    public void doGetUserInfo(UserCenterApiListener listener) {
        UserCenterHolder userCenterHolder = UserCenterHolder.instance;
        // Uses a fresh ParamStore, unlike the shared instance used by the token and login calls.
        ParamStore params = new ParamStore();
        UserCallback callback = new UserCallback() {
            @Override
            public void onFailure(int eventCode, UserResult userResult) {
                if (listener != null) {
                    listener.onFailed(eventCode, userResult.toJson(), userResult.code);
                }
            }

            @Override
            public void onSuccess(int eventCode, UserResult userResult) {
                if (listener != null) {
                    listener.onSuccess(eventCode, userResult.data);
                }
            }
        };
        if (userCenterHolder.userCenter != null) {
            TaskScheduler.postToMain(new GetUserInfoRunnable(userCenterHolder, this, params, callback));
        } else if (listener != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("data", "not support");
                jsonObject.put("code", -1000);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onFailed(1002, jsonObject.toString(), -1000);
        }
    }

    @Override
    public void doLogin(UserCenterApiListener listener) {
        // Login also loads reward, interstitial and native ads and schedules the banner refresh, so
        // each login call repeats this setup.
        AdFactoryRegistry.getRewardAdFactory().loadReward(this);
        loadInterstitialAds();
        loadNativeAds();
        scheduleBannerRefresh();
        UserCenterHolder userCenterHolder = UserCenterHolder.instance;
        ParamStore params = ParamStore.instance;
        UserCallback callback = new UserCallback() {
            @Override
            public void onFailure(int eventCode, UserResult userResult) {
                // Failures are logged as loginFailed with the result JSON before the listener
                // check, so they are recorded even when listener is null.
                StatisticsProvider.getInstanceOrFallback().logEvent("loginFailed", userResult.toJson());
                if (listener != null) {
                    listener.onFailed(eventCode, userResult.toJson(), userResult.code);
                }
            }

            @Override
            public void onSuccess(int eventCode, UserResult userResult) {
                //统计SDK
                StatisticsProvider.getInstanceOrFallback().onEvent("loginSuccess");
                if (listener != null) {
                    listener.onSuccess(eventCode, userResult.toJson());
                }
            }
        };
        if (userCenterHolder.userCenter != null) {
            TaskScheduler.postToMain(new LoginRunnable(userCenterHolder, this, params, callback));
        } else {
            // With no user center the failure runs synchronously through the same callback, event
            // 1000 and code -1000, so it is logged like any other login failure.
            callback.onFailure(1000, new UserResult("not support", -1000));
        }
    }

    /**
     * 初始化广告平台
     */
    public final void loadNativeAds() {
        // Runs on the UI thread; doLogin calls this, as otherOperations turns native auto-load
        // off.
        runOnUiThread(new LoadNativeAdsRunnable(this));
    }

    /**
     * Activity处于恢复状态时立即执行回调，否则加入等待队列
     */
    public void reportReward(boolean task) {
        // Looks up this activity's TaskState in the tracker; when the activity is not tracked, the
        // reward callback is dropped.
        ActivityTracker tracker = ActivityTracker.getInstance();
        Runnable callback = new RewardCallbackTask(this, task);
        Optional taskState = Optional.of((ActivityTracker.TaskState) tracker.activityTasks.get(this));
        if (taskState.value != null) {
            ActivityTracker.TaskState state = (ActivityTracker.TaskState) taskState.value;
            if (state.resumed) {
                // Runs synchronously on the caller's thread while the activity is resumed.
                callback.run();
            } else {
                // Otherwise the callback is queued in the state's task list instead of running
                // now.
                state.tasks.add(callback);
            }
        }
    }

    public void scheduleBannerRefresh() {
        Runnable task = bannerRefreshTask;
        TimeoutConfig timeoutConfig = AdDefaults.defaultTimeout;
        //在默认超时区间内随机延迟执行
        long delay = RandomUtils.nextLong(timeoutConfig.minTimeout, timeoutConfig.maxTimeout);
        TaskScheduler.postToMainDelayed(task, delay);
    }

    @Override
    public boolean isReady() {
        BaseAdManager adManager = AdFactoryRegistry.getNativeAdFactory();
        ReadyAdFilter filter = new ReadyAdFilter(Collections.emptyList());
        // The key set is copied into a new set first, so the filter works on the copy and the
        // manager's map keys stay as they are.
        HashSet adKeys = new HashSet<>(adManager.getOrCreateState(this).ads.keySet());
        CollectionUtils.filter(adKeys, filter);
        // True when at least one native ad passes the ready filter.
        return adKeys.size() > 0;
    }

    @Override
    public void otherOperations() {
        // Cold-start splash selection mirrors ShowSplashAd: splash configs first, native splash
        // configs when the mapped result is null, then one random pick. It sits before the
        // initialized check, so it runs on every call.
        Optional filteredAdConfigs = Optional.of(AdConfigManager.getInstance().getFilteredAdConfigs(AdType.SPLASH_AD))
                .map(EmptyListToNullMapper.instance);
        if (filteredAdConfigs.value == null) {
            filteredAdConfigs.value = AdConfigManager.getInstance().getFilteredAdConfigs(AdType.NATIVE_SPLASH_AD);
        }
        Optional optional = filteredAdConfigs.map(v -> CollectionUtils.random((List) v));
        optional.ifPresent(new ColdStartSplashConsumer(this));
        if (initialized) {
            return;
        }
        // Set before the registrations, so any later call only repeats the splash step above.
        initialized = true;
        //监听插屏广告事件回调
        AdFactoryRegistry.getInterstitialAdFactory().addListener(this, this);
        //监听原生广告事件回调
        AdFactoryRegistry.getNativeAdFactory().addListener(this, this);
        //监听激励广告事件回调
        AdFactoryRegistry.getRewardAdFactory().addListener(this, this);
        //设置自动加载激励广告
        AdFactoryRegistry.getRewardAdFactory().setAutoLoad(this, true);
        //构建Banner广告容器
        Optional bannerContainer = ((BannerHolder) AdFactoryRegistry.getBannerAdFactory().getOrCreateState(this).param).container;
        // The container is built only when the banner state has none and the activity layout root
        // exists; with no root it stays empty.
        if (bannerContainer.value == null) {
            FrameLayout root = AdFactoryRegistry.getInstance().getActivityLayout(this);
            if (root != null) {
                FrameLayout bannerAdContainerView = new FrameLayout(this);
                // Full width, content height, pinned to the bottom, and hidden with GONE so it
                // takes no space until a banner shows it.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM;
                root.addView(bannerAdContainerView, params);
                bannerAdContainerView.setVisibility(View.GONE);
                // Stored in the banner state's container, which also makes the null check above
                // skip on later runs.
                bannerContainer.value = bannerAdContainerView;
            }
        }
        //关闭插屏和原生广告自动加载
        AdFactoryRegistry.getInterstitialAdFactory().setAutoLoad(this, false);
        AdFactoryRegistry.getNativeAdFactory().setAutoLoad(this, false);
        Optional.of(AdConfigManager.getInstance().getAdConfigList()).ifPresent(new AdListConsumer(this));
        // First banner refresh; doLogin schedules another, and each adds a pending delayed run.
        scheduleBannerRefresh();

        //给悬浮按钮提供计时功能
        BaseAdManager adManager = AdFactoryRegistry.getFloatIconAdFactory();
        BaseAdManager.ActivityState state = adManager.getOrCreateState(this);
        // The timer is created only when the float-icon state has none, so it first fires after
        // 60,000 ms, then every 60,000 ms, and later calls add no second timer.
        if (((FloatIconHolder) state.param).timeoutTask == null) {
            ActivityTimeoutTask task = new ActivityTimeoutTask(this);
            TaskScheduler.scheduleTimer(task, 60000L, 60000L);
            ((FloatIconHolder) state.param).timeoutTask = task;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed to doExit with no listener, so the default back
        // handling never runs; with no user center, back does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doExit(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 0 means the UI was not hidden since the last resume, so no hot-start splash is shown.
        if (lastPauseTime == 0) {
            return;
        }
        long gapTime = System.currentTimeMillis() - lastPauseTime;
        // A negative gap, as when the clock moved back, skips the splash. Example: hidden at 5,000
        // and resumed at 65,000 gives 60,000, so ShowSplashAd runs.
        if (gapTime >= 0) {
            ShowSplashAd();
        }
        // Reset so the next resume shows a splash only after another hide.
        lastPauseTime = 0;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        //记录界面进入后台的时间
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            // Only the UI-hidden level stamps the time; other trim levels leave any earlier stamp
            // in place.
            lastPauseTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this activity from the reward, interstitial and native listener sets it joined
        // in otherOperations, then posts ActivityAdCleaner to the main thread.
        AdFactoryRegistry.getRewardAdFactory().getOrCreateState(this).listeners.remove(this);
        AdFactoryRegistry.getInterstitialAdFactory().getOrCreateState(this).listeners.remove(this);
        AdFactoryRegistry.getNativeAdFactory().getOrCreateState(this).listeners.remove(this);
        TaskScheduler.postToMain(new ActivityAdCleaner(this));

    }

    @Override
    public void shock(int strength, int durationMillis) {
        // Maps 0 to 100 onto the 1 to 255 amplitude scale; 100 gives 255, 50 gives 127, and values
        // outside are clamped to the range the vibration effect accepts.
        int amplitude = Math.max(1, Math.min(255, (int) (strength * 2.55f)));
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Without a vibrator the call does nothing.
        boolean flag = vibrator.hasVibrator();
        if (flag) {
            // Duration is clamped to 300 to 5000 ms, so 100 becomes 300 and 8000 becomes 5000.
            int millis = Math.max(300, Math.min(5000, durationMillis));
            // Cancels any ongoing vibration so the new one replaces it rather than overlapping.
            vibrator.cancel();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(millis, amplitude));
            } else {
                // Before API 26 only the duration applies and the amplitude is ignored.
                vibrator.vibrate(millis);
            }
        }
    }

    @Override
    public void showPrivacyPolicy() {
        // Only sends a message; the page itself is handled by mGameHandler from the parent
        // activity.
        mGameHandler.sendEmptyMessage(REQUEST_SHOW_PRIVACY_POLICY_PAGE);
    }

    @Override
    public void showToast(String text) {
        runOnUiThread(new ToastRunnable(this, text));
    }

    @Override
    public void showUserAgreement() {
        mGameHandler.sendEmptyMessage(REQUEST_SHOW_USER_AGREEMENT_PAGE);
    }

    @Override
    public String queryPlatform() {
        // Returns the adTag of the ad platform configured in CoreApplication.
        return CoreApplication.getAdPlatform().adTag;
    }

    @Override
    public void jumpLeisureSubject() {
        UserCenterHolder userCenterHolder = UserCenterHolder.instance;
        // The jump happens only with a user center and one specific ad platform value, while the
        // splash loading flag below is set to true in every case.
        if (userCenterHolder.userCenter != null && CoreApplication.getAdPlatform() == AdPlatform.OPPO) {
            userCenterHolder.userCenter.jumpLeisureSubject();
        }
        ((SplashHolder) AdFactoryRegistry.getSplashAdFactory().getOrCreateState(this).param).state.loading.set(true);
    }
}

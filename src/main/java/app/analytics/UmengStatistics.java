/*
 * Forwards StatisticsService calls to the Umeng SDK, with the CoreApplication instance as context.
 * init configures the SDK so that its log output follows debug mode and pages are collected
 * automatically.
 */
package app.analytics;

import app.core.CoreApplication;
import app.infra.ParamStore;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;

public class UmengStatistics implements StatisticsService {
  @Override
  public void logError(String msg, Throwable e) {
    UMCrash.generateCustomLog(e, msg);
  }

  @Override
  public void init() {
    UMConfigure.setLogEnabled(CoreApplication.debugMode);
    // Passes null for the app key, channel and push secret; only the device type is given.
    UMConfigure.init(CoreApplication.instance, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
  }

  @Override
  public void logEventObject(String key, ParamStore store) {
    // The store's whole map becomes the event's attributes.
    MobclickAgent.onEventObject(CoreApplication.instance, key, store.values);
  }

  @Override
  public void logEvent(String key, String gameId) {
    MobclickAgent.onEvent(CoreApplication.instance, key, gameId);
  }

  @Override
  public void onEvent(String key) {
    MobclickAgent.onEvent(CoreApplication.instance, key);
  }
}

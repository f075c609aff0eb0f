/*
 * Lazily chooses the analytics backend from the "ly_statistics_name" manifest meta-data and caches
 * it in a shared AtomicReference. getInstanceOrFallback turns any failure in that lookup into the
 * no-op proxy, such as a missing meta-data bundle.
 */
package app.analytics;

import android.text.TextUtils;

import app.core.CoreApplication;
import app.infra.MetaDataReader;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

public class StatisticsProvider {
  public static final AtomicReference<StatisticsService> instance = new AtomicReference<>();
  
  public static StatisticsService getInstance() throws Throwable {
    StatisticsService service = instance.get();
    if (service == null) {
      CoreApplication app = CoreApplication.instance;
      String statisticsName = MetaDataReader.getMetaData(app, "ly_statistics_name");

      // Stays NOTHING when the name is null, empty or matches no constant.
      StatisticsType type = StatisticsType.NOTHING;
      if (!TextUtils.isEmpty(statisticsName)) {
        for (StatisticsType item : StatisticsType.values()) {
          if (item.name.equals(statisticsName)) {
            type = item;
            break;
          }
        }
      }
      
      // Only "umeng" selects UmengStatistics; any other name gets the no-op proxy.
      if (type != StatisticsType.UMENG) {
        StatisticsProvider.instance.set(createProxy());        
      } else {
        StatisticsProvider.instance.set(new UmengStatistics());
      }
      // Re-reads the reference, so if two callers raced past the null check, each returns
      // whichever service was set last.
      service = StatisticsProvider.instance.get();
    }
    return service;
  }
  
  /**
   * Each call builds a new proxy that implements only StatisticsService.
   */
  public static StatisticsService createProxy() {
    Object service = Proxy.newProxyInstance(
              StatisticsProvider.class.getClassLoader(), 
              new Class[]{ StatisticsService.class }, 
              NoOpInvocationHandler.instance
    );
    return (StatisticsService) service;
  }

  public static StatisticsService getInstanceOrFallback() {
    try {
      return getInstance();
    } catch (Throwable fallbackError) {
      StatisticsService service = createProxy();
      instance.set(service);
      return service;
    }
  }
}

/*
 * Holds one registry of the six ad provider objects, created through reflection when the registry
 * is first requested, and hands them out by class through typed static getters. It also owns one
 * FrameLayout per activity, placed over that activity's content view; ActivityContainer creates it
 * on first request and later calls reuse it. Both maps are concurrent, and both lookup methods are
 * synchronized on the registry.
 */
package app.ad.config;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.core.Ad;
import ad.filter.AdContainer;
import app.ads.banner.BannerAdProvider;
import app.ads.floaticon.FloatIconProvider;
import ads.interstitial.InterstitialProvider;
import ads.nativead.NativeProvider;
import ads.reward.RewardProvider;
import ads.splash.SplashProvider;
import app.infra.Optional;
import app.infra.ReflectWrapper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdFactoryRegistry {
  /**
   * Thrown by getFactory when a class has no entry in factories.
   */
  public static class UnregisteredFactoryException extends RuntimeException {
    public UnregisteredFactoryException(String detailMessage) {
      super(detailMessage);
    }
  }
  
  public static AdFactoryRegistry instance;
  
  public static BannerAdProvider getBannerAdFactory() {
    return getInstance().getFactory(BannerAdProvider.class);
  }
  
  public static FloatIconProvider getFloatIconAdFactory() {
    return getInstance().getFactory(FloatIconProvider.class);
  }
  
  public static InterstitialProvider getInterstitialAdFactory() {
    return getInstance().getFactory(InterstitialProvider.class);
  }
  
  public static NativeProvider getNativeAdFactory() {
    return getInstance().getFactory(NativeProvider.class);
  }
  
  public static RewardProvider getRewardAdFactory() {
    return getInstance().getFactory(RewardProvider.class);
  }
  
  public static SplashProvider getSplashAdFactory() {
    return getInstance().getFactory(SplashProvider.class);
  }
  
  /**
   * Double-checked lazy creation; the constructor builds every provider, so the first call to any
   * static getter bears that cost.
   */
  public static AdFactoryRegistry getInstance() {
    if (instance == null) {
      synchronized (AdFactoryRegistry.class) {
        if (instance == null) {
          instance = new AdFactoryRegistry();
        }
      }
    }
    return instance;
  }
  
  /**
   * Keyed by provider class; each value is the wrapper from newDefaultInstance, and its target is
   * the provider object that getFactory returns.
   */
  @SuppressWarnings("rawtypes")
  public final Map<Class<?>, ReflectWrapper> factories;
  
  public AdFactoryRegistry() {
    factories = new ConcurrentHashMap<>();
    // Only these six classes are registered, so getFactory throws for any other AdContainer class.
    factories.put(BannerAdProvider.class, new ReflectWrapper(BannerAdProvider.class).newDefaultInstance());
    factories.put(InterstitialProvider.class, new ReflectWrapper(InterstitialProvider.class).newDefaultInstance());
    factories.put(NativeProvider.class, new ReflectWrapper(NativeProvider.class).newDefaultInstance());
    factories.put(FloatIconProvider.class, new ReflectWrapper(FloatIconProvider.class).newDefaultInstance());
    factories.put(SplashProvider.class, new ReflectWrapper(SplashProvider.class).newDefaultInstance());
    factories.put(RewardProvider.class, new ReflectWrapper(RewardProvider.class).newDefaultInstance());
  }
  
  /*用于存储,以activity为key,创建的匿名容器.
  * 在第一次请求广告创建时,创建容器,并记录.*/
  public final Map<Activity, FrameLayout> activityLayouts = new ConcurrentHashMap<>();
  
  /*用于根据activity获取广告容器.
  * 本方法会判断对应activity是否存在匿名容器(有返回,无创建返回).
  * */
  @Nullable
  public synchronized FrameLayout getActivityLayout(@NonNull final Activity activity) {
    // Synchronized so that two callers for the same activity cannot both miss the map and each add
    // a container. If the content view is not a ViewGroup, ViewGroupCast stops the chain and the
    // method returns null without storing anything.
    final FrameLayout layout = activityLayouts.get(activity);
    if (layout == null) {
      return (FrameLayout) Optional.of(activity.findViewById(android.R.id.content))
          .map(ViewGroupCast.INSTANCE)
          .map(new ActivityContainer(this , activity))
          .orElse(null);
    } else
      return layout;
  }
  
  @SuppressWarnings("unchecked")
  public synchronized <T extends AdContainer> T getFactory(final Class<T> factoryClass) {
    // The unchecked cast holds because each key was registered with a wrapper built from that same
    // class.
    final ReflectWrapper wrapper = factories.get(factoryClass);
    if (wrapper == null)
      throw new AdFactoryRegistry.UnregisteredFactoryException("Access to unregistered advertising factory , request factoryClass = " + factoryClass);
    else
      return (T) wrapper.target;
  }
}

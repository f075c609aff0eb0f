/*
 * Answers ad configuration lookups from three layers: values saved in the prefs store, a bundled
 * JSON asset parsed once during construction, and a periodic network fetch that writes fresh
 * values into the same store. The constructor decides whether the asset's values overwrite the
 * stored ones, then schedules the fetch. Lookups parse the stored JSON on every call. The
 * obvavoAdConfSource value tracks where the stored data came from: 1 asks for the asset to be
 * copied, 2 means it was copied, and 3 means a server response was saved.
 */
package app.ad.config;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import ad.core.AdType;
import ad.manager.config.AdChannelItem;
import ad.manager.config.AdConfig;
import ad.manager.config.ConfigPair;
import app.core.CoreApplication;
import app.infra.IntValueReader;
import app.infra.IntValueWriter;
import app.infra.MmkvStore;
import app.infra.Optional;
import app.infra.ProcessUtils;
import app.infra.TaskScheduler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.TimerTask;

@SuppressWarnings({"WeakerAccess" , "Convert2Diamond" , "unchecked"})
public class AdConfigManager {
  
  // Lazy singleton with double-checked locking; the first call runs the constructor, which needs
  // CoreApplication.instance to be set already because the prefs field reads it.
  public static AdConfigManager getInstance() {
    if (null == instance) {
      synchronized (AdConfigManager.class) {
        if (null == instance) {
          instance = new AdConfigManager();
        }
      }
    }
    return instance;
  }
  
  public static AdConfigManager instance;
  public static long lastFetchTime;
  public static long lastConfigTime;
  public final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
  public final MmkvStore prefs = MmkvStore.getInstance(CoreApplication.instance , "obvavoAdConf");
  @Nullable
  public AdConfig localConfig;
  
  public AdConfigManager() {
    // The asset stream is closed after reading; if parsing fails localConfig stays null and every
    // fallback gives null.
    try (final InputStream stream = CoreApplication.instance.getAssets().open("ObvavoAdConf.json")) {
      localConfig = gson.fromJson(new InputStreamReader(stream), AdConfig.class);
    } catch (Throwable ignore) {
    }
    final String currentVersion;
    try {
      currentVersion = CoreApplication.instance.getPackageManager().getPackageInfo(CoreApplication.instance.getPackageName() , 0).versionName;
      final String lastVersionName = prefs.getString("c_v_n" , "");
      // A differing version name resets the source to 1, so the copy block below rewrites the
      // stored config from the asset on the first start after an update.
      if ("".equals(lastVersionName)) {
        /*第一次记录*/
        prefs.putString("c_v_n" , currentVersion);
      } else {
        if (!lastVersionName.equals(currentVersion)) {
          saveConfigSource(0x1);
          prefs.putString("c_v_n" , currentVersion);   /*new version*/
        }
      }
    } catch (Throwable ignore) {
    }
    // The copy runs only if the asset parsed and the source is 1, and a missing stored source also
    // counts as 1, so a fresh install copies too. Setting 2 afterwards, or 3 after a fetch, stops
    // the copy from repeating until the version changes.
    if (null != localConfig
        && ((Integer) prefs.holder.map(new IntValueReader("obvavoAdConfSource" , 1)).orElse(Integer.valueOf(1))).intValue() == 0x1) {
      final LinkedTreeMap<String , String> platform = localConfig.getPlatformConf();
      // An empty platform map is not written, so any stored platformConf stays in place.
      if (null != platform && 0 != platform.size())
        prefs.putString("platformConf" , gson.toJson(platform));
      final List<ConfigPair> adControl = localConfig.getAdControl();
      if (null != adControl)
        prefs.putString("adControl" , gson.toJson(adControl));
      final List<AdChannelItem> adConf = localConfig.getAdChannelGame();
      if (null != adConf)
        prefs.putString("adConf" , gson.toJson(adConf));
      saveConfigSource(0x2);
    }
    /*delay 30 sec , request per 1 minute*/
    final TimerTask task = new TimerTask() {
      @Override
      public final void run() {
        // Each tick makes a new ConfigFetchTask and first makes sure the shared executor exists
        // before queueing it.
        final Runnable fetchTask = new ConfigFetchTask(AdConfigManager.this);
        TaskScheduler.initExecutor();
        TaskScheduler.executor.execute(fetchTask);
      }
    };
    TaskScheduler.scheduleTimer(task , 30000L , 60000L);
  }
  
  public final boolean isAdExpired() {
    // A value of -1 turns expiry off. Otherwise the value times 60,000 ms is compared with the
    // time since install: 5 gives 300,000 ms, and the default 0 counts as expired once any time
    // has passed.
    final long adFailureDays = getLongConfig("d_a_a_i_e" , 0L);
    if (adFailureDays == -1)
      return false;
    return System.currentTimeMillis() - ProcessUtils.getInstallTime() > adFailureDays * 60 * 1000;
  }
  
  @Nullable
  public List<AdChannelItem> getFilteredAdConfigs(AdType adSlot) {
    // Filters a copy of the full list, so the list from getAdConfigList is left as it was.
    return (List<AdChannelItem>) Optional.of(getAdConfigList())
        .map(new ListFilterByAdSlot(adSlot))
        .orElse(null);
  }
  
  @SuppressWarnings("ConstantConditions")
  @Nullable
  public List<AdChannelItem> getAdConfigList() {
    // Stored adConf wins; an empty stored list counts as absent, so the asset's channel list is
    // used instead, and that list may itself be null.
    return (List<AdChannelItem>) Optional.of(prefs.getString("adConf" , ""))
        .map(new JsonToAdChannelList(this))
        .map(EmptyListToNull.INSTANCE)
        .orElse(null != localConfig ? localConfig.getAdChannelGame() : null);
    
  }
  
  /**
   * 在本地存储中取出配置
   * 如果取不到 , 则从本地配置文件中取
   */
  public final long getLongConfig(String key , long defValue) {
    // An empty key skips the lookup, leaving defValue. Otherwise the stored adControl list is
    // used, or the asset list when the stored one is empty or does not parse. Pairs whose code
    // equals the key are kept and one is picked at random.
    ConfigPair pair = null;
    if (!TextUtils.isEmpty(key)) {
      pair = (ConfigPair) Optional.of((List<ConfigPair>) Optional.of(prefs.getString("adControl" , ""))
          .map(new JsonToAdControlList(this))
          .map(ListOrNullIfEmpty.INSTANCE)
          .orElse(null != localConfig ? localConfig.getAdControl() : null))
          .map(new ListFilterByKey(key))
          .map(new ListToRandomPair(key))
          .orElse(null);
    }
    // A value that Long.valueOf rejects gives defValue.
    Long result = (Long) Optional.of(pair)
        .map(ParseLongOrNull.INSTANCE)
        .orElse(defValue);
    return result;
  }
  
  public String getStringConfig(String platformKey , String def) {
    // Only the stored platformConf is parsed here; JsonToPlatformMap falls back to the asset map
    // if that fails, and a missing key gives def.
    final Object result = Optional.of((LinkedTreeMap<String , String>) Optional.of(prefs.getString("platformConf" , ""))
        .map(new JsonToPlatformMap(this))
        .orElse(null))
        .map(new MapValueByKey(platformKey))
        .value;
    return (String) (result != null ? result : def);
  }
  
  // Gson model for a type and weight pair; the static getters expose the private fields so
  // AdWeightCollector can turn each entry into an AdCount.
  public static class AdWeightEntry {
    @SerializedName("type")
    private int type;
    @SerializedName("weight")
    private int weight;
    
    public static int getType(AdWeightEntry entry) {
      return entry.type;
    }
    
    public static int getWeight(AdWeightEntry entry) {
      return entry.weight;
    }
  }
  
  public final void saveConfigSource(int source) {
    // The source is written through the store holder's ifPresent, so nothing is saved when that
    // holder is empty.
    prefs.holder.ifPresent(new IntValueWriter("obvavoAdConfSource" , source));
  }
}

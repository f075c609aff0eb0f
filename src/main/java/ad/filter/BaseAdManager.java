/*
 * Keeps, per Activity, a weighted pool of ads along with listeners, a config store and a
 * subclass-made Param, and picks one ready ad at random in proportion to its weight. Every public
 * method first goes through getOrCreateState, which creates the Activity's state on first touch.
 * addAd stores an ad with positive weight only once per placementId and ad type. selectAd filters
 * a copy of the pool by readiness and type, lays the weights end to end as half-open ranges and
 * maps one random number into them. clearAds destroys and drops every ad of an Activity.
 */
package ad.filter;

import ad.core.Ad;
import ad.core.AdType;
import app.infra.CollectionUtils;
import app.infra.Optional;
import app.infra.ParamStore;
import app.infra.RandomUtils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @param <T> 广告类型
 * @param <L> 广告回调类型
 * @param <Param> 广告参数类型,用于维持额外字段，例如加载状态、是否自动加载,辅助状态记录
 */
public abstract class BaseAdManager<T extends Ad, L extends AdContainer.Callback, Param extends BaseAdManager.Param>
    implements AdContainer<T, L> {

    /**
     * Entries are added only by getOrCreateState and keyed by the Activity instance itself.
     */
    public final Map<Activity, ActivityState<T, L, Param>> activityCache = new ConcurrentHashMap<>();

    /**
     * 创建自己的Config
     */
    public abstract Param createParam(Activity activity);

    /**
     * 以Activity为键，获取或创建当前状态信息
     */
    @NonNull
    public synchronized ActivityState<T, L, Param> getOrCreateState(Activity activity) {
        // The method is synchronized so the get-then-put pair is atomic: concurrent first calls
        // for one Activity share one state, and createParam runs once per Activity.
        ActivityState<T, L, Param> state = activityCache.get(activity);
        if (state == null) {
            // A new state starts with an empty concurrent ad map, a zero total weight and the
            // subclass's Param for this Activity.
            state = new ActivityState<>(new ConcurrentHashMap(), new WeightRange(), createParam(activity));
            activityCache.put(activity, state);
        }
        return state;
    }

    public boolean isAutoLoad(@NonNull Activity activity) {
        // Reads the flag that setAutoLoad stores under the same "auto_load" key, passing false as
        // the default.
        return getOrCreateState(activity).config.get("auto_load", false);
    }

    /**
     * 设置该Activity下是否自动加载
     */
    public void setAutoLoad(@NonNull Activity activity, boolean autoLoad) {
        ActivityState<T, L, Param> state = getOrCreateState(activity);
        state.config.values.put("auto_load", Boolean.valueOf(autoLoad));
    }

    /**
     * 添加本Activity对应的广告
     */
    public void addAd(@NonNull Activity activity, @NonNull T ad, int weight) {
        String placementId = ad.getPlacementId();
        // Ads without a placementId are ignored, so every stored ad has a non-empty id for the
        // duplicate check below.
        if (TextUtils.isEmpty(placementId)) {
            return;
        }
        // Rejecting zero or negative weights keeps every stored range non-empty and keeps
        // selectAd's total positive, which nextInt requires.
        if (weight <= 0) {
            return;
        }
        WeightRange weightRange = new WeightRange();
        ActivityState<T, L, Param> state = getOrCreateState(activity);
        Collection<T> keySet = state.ads.keySet();
        Objects.requireNonNull(keySet, "");
        // 同一placementId且同一广告类型的广告只缓存一次
        boolean have = false;
        // Example: with an ad for "p1" already stored, a second "p1" ad of the same type is
        // dropped, but a "p1" ad of another type is stored.
        for (T ad1 : keySet) {
            if (ad1.getPlacementId().equals(ad.getPlacementId()) && ad1.getAdType() == ad.getAdType()) {
                have = true;
                break;
            }
        }
        if (!have) {
            weightRange.weight = weight;
            state.ads.put(ad, weightRange);
            // Running sum of the weights of ads accepted here; selectAd does not read it and
            // computes its own total over the ready subset.
            state.weights.weight += weight;
        }
    }

    /**
     * 添加回调
     */
    public void addListener(@NonNull Activity activity, @NonNull L listener) {
        ActivityState<T, L, Param> state = getOrCreateState(activity);
        // contains uses equals, so adding the same listener twice keeps a single entry.
        if (!state.listeners.contains(listener)) {
            state.listeners.add(listener);
        }
    }

    /**
     * 清除本Activity相关所有广告
     */
    public void clearAds(@NonNull Activity activity) {
        ActivityState<T, L, Param> state = getOrCreateState(activity);
        Map<T, WeightRange> ads = state.ads;
        // Each cached ad is destroyed before the map is emptied, so no ad is dropped without its
        // destroy call.
        CollectionUtils.forEach(ads.keySet(), Ad::destroy);
        ads.clear();
    }

    /**
     * 按照权重规则选取一个可用广告 ready 广告
     */
    @Nullable
    public T selectAd(@NonNull Activity activity, AdType adType) {
        ActivityState<T, L, Param> state = getOrCreateState(activity);
        Map<T, WeightRange> ads = state.ads;
        // Filtering runs on a copy so the cached pool keeps ads that are merely not ready yet.
        ConcurrentHashMap<T, WeightRange> tempMap = new ConcurrentHashMap(ads);
        Iterator it = tempMap.keySet().iterator();
        while (it.hasNext()) {
            T next = (T) it.next();
            // An ad is dropped if it is not ready, or if a type was requested and differs; a null
            // adType accepts every type.
            if (!next.isReady() || (adType != null && adType != next.getAdType())) {
                it.remove();
                tempMap.remove(next);
            }
        }
        Set<Map.Entry<T, WeightRange>> entrySet = tempMap.entrySet();
        Map.Entry<T, WeightRange> defaultEntry = null;
        if (entrySet.size() > 0) {
            // 按权重随机选取一个广告
            AtomicInteger total = new AtomicInteger();
            HashMap<T, WeightRange> rangeMap = new HashMap<>();
            for (Map.Entry<T, WeightRange> entry : entrySet) {
                // Ranges go on fresh WeightRange copies, so the cached WeightRange objects are
                // left unchanged.
                WeightRange range = new WeightRange(entry.getValue().weight);
                range.rangeStart = total.get();
                range.rangeEnd = total.addAndGet(range.weight);
                rangeMap.put(entry.getKey(), range);
            }
            int seed = RandomUtils.random.nextInt(total.get());

            // The ranges are disjoint, so at most one entry matches the seed even without a break.
            for (Map.Entry<T, WeightRange> entry : rangeMap.entrySet()) {
                WeightRange range = entry.getValue();
                if (seed >= range.rangeStart && seed < range.rangeEnd) {
                    defaultEntry = entry;
                }
            }
            // If no range matched, CollectionUtils.random picks one of the candidates instead.
            if (defaultEntry == null) {
                defaultEntry = (Map.Entry) CollectionUtils.random(entrySet);
            }
            return Optional.of(defaultEntry)
                .map(Map.Entry::getKey)
                .orElse(null);
        }
        return null;
    }

    /**
     * Manager状态维护
     *
     * @param <T> 广告类型
     * @param <L> 广告回调类型
     * @param <Param> 广告参数类型,用于维持额外字段，例如加载状态、是否自动加载,辅助状态记录
     */
    public static class ActivityState<T extends Ad, L extends AdContainer.Callback, Param extends BaseAdManager.Param> {
        /**
         * Per-Activity extra state made by createParam, such as load status.
         */
        @NonNull
        public final Param param;
        @NonNull
        public final List<L> listeners;

        /**
         * Key-value flags for this Activity, such as the "auto_load" entry.
         */
        public ParamStore config;
        /**
         * 某个Activity对应的所有广告
         */
        @NonNull
        public final Map<T, WeightRange> ads;
        /**
         * 广告权重total
         */
        @NonNull
        public final WeightRange weights;

        public ActivityState(@NonNull Map<T, WeightRange> ads, @NonNull WeightRange weights, @NonNull Param param) {
            this.listeners = new ArrayList<>();
            this.config = new ParamStore();
            this.ads = ads;
            this.weights = weights;
            this.param = param;
        }
    }

    /**
     * Marker type for subclass-specific per-Activity state.
     */
    public interface Param {
    }
}

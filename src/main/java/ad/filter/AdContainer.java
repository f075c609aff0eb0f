package ad.filter;

import ad.core.Ad;

/**
 * 可包含广告缓存 & 创建
 * @param <T> 广告类型
 * @param <Listener> 广告回调类型
 */
public interface AdContainer<T extends Ad, Listener extends AdContainer.Callback> {
    /**
     * Marker type for manager callbacks; it declares no methods.
     */
    interface Callback {
    }
}

/*
 * Per-Activity float icon state. The loading flag is set when loads are requested and cleared once
 * a loaded icon is shown. The holder also keeps an optional timeout task and the listener bound to
 * that Activity.
 */
package app.ads.floaticon;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.filter.BaseAdManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class FloatIconHolder implements BaseAdManager.Param {

    /**
     * 请求广告是否已经标记正在加载广告
     */
    public AtomicBoolean loading = new AtomicBoolean(false);

    @Nullable
    public ActivityTimeoutTask timeoutTask;

    @NonNull
    public FloatIconProvider.FloatIconActivityListener listener;

    public FloatIconHolder(@NonNull FloatIconProvider.FloatIconActivityListener listener) {
        this.listener = listener;
    }
}

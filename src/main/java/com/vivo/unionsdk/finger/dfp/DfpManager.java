/*
 * Singleton that sets up fingerprint collection and runs fetches on the FRMS executor. init must
 * run first; otherwise start returns without doing anything. start configures FRMS, puts a
 * FingerprintFetcher in FetcherHolder if none is there, and triggers one fetch with no caller
 * callback. Each fetch runs a FetchTask, and FetchCallback delivers the result to both the
 * caller's callback and the listener field.
 */
package com.vivo.unionsdk.finger.dfp;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.unionsdk.finger.FRMS;
import com.vivo.unionsdk.finger.client.generate.GeneratorManager;
import com.vivo.unionsdk.finger.common.DfpConfig;
import com.vivo.unionsdk.finger.common.FetcherHolder;
import com.vivo.unionsdk.finger.common.FingerprintSource;
import com.vivo.unionsdk.finger.fetch.FingerprintFetcher;

public class DfpManager {
    /** 表示是否初始化成功 */
    private boolean initialized = false;
    private FingerprintSource.FingerprintCallback listener;

    /**
     * Static accessor that lets FetchCallback reach the private listener, which it notifies
     * alongside each task's own callback.
     */
    public static FingerprintSource.FingerprintCallback getListener(DfpManager manager) {
        return manager.listener;
    }

    /**
     * 检测当前设备是否有fp
     * @return　true ->有fp false->无fp
     */
    public boolean hasFingerprint() {
        return !TextUtils.isEmpty(GeneratorManager.getInstance().getCachedDfp(DfpConfig.getContext()));
    }

    public static DfpManager getInstance() {
        return InstanceHolder.instance;
    }

    public void init(Context context, DfpConfig.DfpOptions options) {
        DfpConfig.init(context, options);
        initialized = true;
    }

    public void start(Context context) {
        if (!initialized){
            return;
        }
        FRMS.instance().startup(context);
        FRMS.instance().setURL("https://dfp.example/public/generate/post");
        FRMS.instance().setCustID("YOUR_CUST_ID");
        if (FetcherHolder.fetcher == null){
            FetcherHolder.fetcher = new FingerprintFetcher();
        }
        fetchFingerprint(context, null);
    }
    /**
     * 获取FP
     */
    public void fetchFingerprint(final Context context, final FingerprintSource.FingerprintCallback listener){
        // With a null context, or when FRMS has no executor, the request is dropped and the
        // callback is never called.
        if (context != null && FRMS.instance().getExecutorService() != null) {
            FRMS.instance().getExecutorService().execute(new FetchTask(this, context, listener));
        }
    }

    public static class InstanceHolder {
        public static DfpManager instance = new DfpManager();
    }

}

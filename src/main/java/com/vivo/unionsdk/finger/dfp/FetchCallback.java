/*
 * Passes a fetch result from FRMS on to two receivers: the callback of the FetchTask that started
 * the fetch and the manager's listener, each skipped when null. onError reports only the failure
 * and drops its message, while onSuccess passes the fingerprint string on unchanged.
 */
package com.vivo.unionsdk.finger.dfp;

import com.vivo.unionsdk.finger.common.FingerprintSource;
import com.vivo.unionsdk.finger.response.listener.FetchListener;

public class FetchCallback implements FetchListener {
    public final FetchTask task;

    public FetchCallback(FetchTask task) {
        this.task = task;
    }

    @Override
    public void onError(String s) {
        FingerprintSource.FingerprintCallback listener = task.listener;
        if (listener != null){
            listener.onFailure();
        }
        if (DfpManager.getListener(task.manager) != null){
            DfpManager.getListener(task.manager).onFailure();
        }
    }

    @Override
    public void onSuccess(String s) {
        FingerprintSource.FingerprintCallback listener = task.listener;
        if (listener != null){
            listener.onSuccess(s);
        }
        if (DfpManager.getListener(task.manager) != null){
            DfpManager.getListener(task.manager).onSuccess(s);
        }
    }
}

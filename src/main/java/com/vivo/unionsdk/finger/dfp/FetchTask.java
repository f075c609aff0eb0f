/*
 * Runnable for the FRMS executor that collects device features from GeneratorManager, hands them
 * over with setFeatures and then asks FRMS for a fingerprint. The result comes back through a
 * FetchCallback bound to this task, which holds the manager and callback it needs.
 */
package com.vivo.unionsdk.finger.dfp;

import android.content.Context;

import com.vivo.unionsdk.finger.FRMS;
import com.vivo.unionsdk.finger.client.generate.GeneratorManager;
import com.vivo.unionsdk.finger.common.FingerprintSource;

import java.util.Map;

public class FetchTask implements Runnable {
    public final DfpManager manager;
    public final Context context;
    public final FingerprintSource.FingerprintCallback listener;

    public FetchTask(DfpManager manager, Context context, FingerprintSource.FingerprintCallback callback) {
        this.manager = manager;
        this.context = context;
        this.listener = callback;
    }

    @Override
    public void run() {
        // Collecting and setting the features finish before the FRMS request starts, all on this
        // executor thread.
        Map data = GeneratorManager.getInstance().collectFeatures(context);
        GeneratorManager.getInstance().setFeatures(true, data);
        FRMS.instance().getFingerPrint(new FetchCallback(this), false);
    }
}

/*
 * Serves as the fingerprint client's entry point through one shared instance. startup stores a
 * context, creates the worker thread once and checks permissions. setURL and setCustID hand their
 * settings to GeneratorManager, and getFingerPrint asks it to generate with the stored context, so
 * startup has to come first or the context passed on is null.
 */
package com.vivo.unionsdk.finger;

import android.content.Context;

import com.vivo.unionsdk.finger.client.generate.GeneratorManager;
import com.vivo.unionsdk.finger.client.generate.ValidateManager;
import com.vivo.unionsdk.finger.response.listener.FetchListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The fingerprint service: its context, its one worker thread, and its settings.
 */
public class FRMS {
    private static final FRMS INSTANCE = new FRMS();
    private Context context;
    private ExecutorService executorService;

    public static FRMS instance() {
        return INSTANCE;
    }

    public synchronized void startup(Context context) {
        // The application context is preferred and kept for the process; the given context is used
        // only when it has none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (executorService == null) {
            // A repeated startup keeps the first executor, so there is at most one worker, a
            // thread named FRMS.
            executorService = Executors.newSingleThreadExecutor(r -> new Thread(r, "FRMS"));
        }
        ValidateManager.verifyPermissions(this.context);
    }

    public void setURL(String url) {
        GeneratorManager.getInstance().setUrl(url);
    }

    public void setCustID(String custId) {
        GeneratorManager.getInstance().setCustId(custId);
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public void getFingerPrint(FetchListener listener, boolean isRefresh) {
        GeneratorManager.getInstance().generate(context, isRefresh, listener);
    }
}

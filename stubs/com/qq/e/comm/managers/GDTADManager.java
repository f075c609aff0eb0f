// Stand-in for the Tencent ad SDK (the SDK is not rebuilt here): the executor the SDK starts its ads on, and the ad
// factory of its plugin, which is absent until a plugin hands one over.
package com.qq.e.comm.managers;

import com.qq.e.comm.pi.POFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GDTADManager {
    public static final ExecutorService INIT_EXECUTOR = Executors.newSingleThreadExecutor();
    private static final GDTADManager INSTANCE = new GDTADManager();
    private volatile POFactory poFactory;

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public POFactory getPOFactory() {
        return poFactory;
    }

    /** A loaded plugin hands its factory over here. */
    public void setPOFactory(POFactory factory) {
        this.poFactory = factory;
    }
}

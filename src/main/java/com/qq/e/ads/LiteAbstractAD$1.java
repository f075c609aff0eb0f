package com.qq.e.ads;

import android.content.Context;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

/**
 * Queued by LiteAbstractAD on the SDK init executor: gets the SDK's ad factory and creates the ad
 * with it on this thread.
 */
public class LiteAbstractAD$1 implements Runnable {
    public final LiteAbstractAD this$0;
    public final Context val$a;
    public final String val$b;
    public final String val$c;

    public LiteAbstractAD$1(LiteAbstractAD outer, Context context, String appId, String posId) {
        this.this$0 = outer;
        this.val$a = context;
        this.val$b = appId;
        this.val$c = posId;
    }

    @Override
    public void run() {
        POFactory factory = null;
        try {
            factory = GDTADManager.getInstance().getPOFactory();
        } catch (Throwable th) {
            GDTLogger.e("Fail to get POFactory", th);
        }
        new LiteAbstractAD$1$1(this, factory).run();
    }
}

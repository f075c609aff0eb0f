package com.qq.e.ads;

import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

public class LiteAbstractAD$1$1 implements Runnable {
    public LiteAbstractAD$1 b;
    public POFactory val$a;

    public LiteAbstractAD$1$1(LiteAbstractAD$1 outer, POFactory poFactory) {
        this.b = outer;
        this.val$a = poFactory;
    }

    @Override
    public void run() {
        try {
            POFactory poFactory = this.val$a;
            // A null factory is reported as error 200102 and no ad is created.
            if (poFactory == null) {
                this.b.this$0.a(200102);
                return;
            }
            LiteAbstractAD$1 outer = this.b;
            LiteAbstractAD ad = outer.this$0;
            // The created instance is stored in field a before the completion callback receives
            // it.
            ad.a = ad.a(outer.val$a, poFactory, outer.val$b, outer.val$c);
            LiteAbstractAD loadedAd = this.b.this$0;
            loadedAd.a(loadedAd.a);
        } catch (Throwable th) {
            GDTLogger.e("Exception while init Core", th);
            this.b.this$0.a(2001);
        }
    }
}

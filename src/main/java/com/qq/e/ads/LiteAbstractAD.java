/*
 * Base for ads that are created asynchronously through the SDK's POFactory. The final
 * three-argument a checks the context with a_2.a, then queues an InitTask on
 * GDTADManager.INIT_EXECUTOR. InitTask gets the factory and runs a CreateTask inline on that
 * executor thread. CreateTask calls the subclass factory method, stores the instance in field a
 * and passes it to the one-argument completion method. Every failure path reports a code through
 * a(int) instead.
 */
package com.qq.e.ads;

import android.content.Context;

import com.qq.e.comm.a_2;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

public abstract class LiteAbstractAD<T> {
    /**
     * Holds the instance the factory method returned; it is set on the executor thread just before
     * the completion call.
     */
    public T a;
    
    /**
     * 创建广告实例
     */
    public abstract T a(Context context, POFactory poFactory, String appId, String posId);

    /**
     * 广告实例创建完成回调
     */
    public abstract void a(T t);

    /**
     * Code 4002 arrives on the caller's thread, while 200102 and 2001 arrive on the executor
     * thread.
     */
    public abstract void a(int error);

    /**
     * 检查清单声明后，在初始化线程池中创建广告
     */
    public final void a(final Context context, final String appId, final String posId) {
        if (!a_2.a(context)) {
            GDTLogger.e("Required Activity/Service/Permission not declared in AndroidManifest.xml");
            a(4002);
            return;
        }
        GDTADManager.INIT_EXECUTOR.execute(new InitTask(this, context, appId, posId));
    }

    /**
     * Queued by LiteAbstractAD on the SDK init executor: gets the SDK's ad factory and creates the ad
     * with it on this thread.
     */
    public static class InitTask implements Runnable {
        public final LiteAbstractAD ad;
        public final Context context;
        public final String appId;
        public final String posId;

        public InitTask(LiteAbstractAD ad, Context context, String appId, String posId) {
            this.ad = ad;
            this.context = context;
            this.appId = appId;
            this.posId = posId;
        }

        @Override
        public void run() {
            POFactory factory = null;
            try {
                // A throw here is logged and leaves factory null, which CreateTask turns into code
                // 200102.
                factory = GDTADManager.getInstance().getPOFactory();
            } catch (Throwable th) {
                GDTLogger.e("Fail to get POFactory", th);
            }
            // CreateTask is run directly, not queued, so creation happens on this same executor
            // thread.
            new CreateTask(this, factory).run();
        }
    }

    /**
     * Creates the ad with the factory that InitTask got, then hands it to the completion callback.
     */
    public static class CreateTask implements Runnable {
        public InitTask initTask;
        public POFactory factory;

        public CreateTask(InitTask initTask, POFactory poFactory) {
            this.initTask = initTask;
            this.factory = poFactory;
        }

        @Override
        public void run() {
            // Any Throwable from creation or from the completion call, including one thrown by the
            // subclass, is logged and reported as 2001.
            try {
                POFactory poFactory = this.factory;
                if (poFactory == null) {
                    this.initTask.ad.a(200102);
                    return;
                }
                InitTask outer = this.initTask;
                LiteAbstractAD ad = outer.ad;
                ad.a = ad.a(outer.context, poFactory, outer.appId, outer.posId);
                LiteAbstractAD loadedAd = this.initTask.ad;
                loadedAd.a(loadedAd.a);
            } catch (Throwable th) {
                GDTLogger.e("Exception while init Core", th);
                this.initTask.ad.a(2001);
            }
        }
    }
}

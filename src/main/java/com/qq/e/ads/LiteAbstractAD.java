package com.qq.e.ads;

import android.content.Context;

import com.qq.e.comm.a_2;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

public abstract class LiteAbstractAD<T> {
    public T a;
    
    /**
     * 创建广告实例
     */
    public abstract T a(Context context, POFactory poFactory, String appId, String posId);

    /**
     * 广告实例创建完成回调
     */
    public abstract void a(T t);

    public abstract void a(int error);

    /**
     * 检查清单声明后，在初始化线程池中创建广告
     */
    public final void a(final Context context, final String appId, final String posId) {
        // Missing manifest declarations are reported as error 4002 on the calling thread, and
        // nothing is queued.
        if (!a_2.a(context)) {
            GDTLogger.e("Required Activity/Service/Permission not declared in AndroidManifest.xml");
            a(4002);
            return;
        }
        // Creating the ad runs on the SDK init executor, so its callbacks do not come back on the
        // caller's thread.
        GDTADManager.INIT_EXECUTOR.execute(new LiteAbstractAD$1(this, context, appId, posId));
    }
}

/*
 * Links a HuaweiIdClient to the Huawei service: the connection wraps the binder in a
 * HuaweiOpenIdProxy and releases the latch, after which notifyResult hands the proxy on. client is
 * set from outside and must be set before notifyResult runs.
 */
package deviceid.vendor.sdk.core.impl.service.huawei;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.velbeno.kuaishou.addfp.huawei.HuaweiOpenIdInterface;
import com.velbeno.kuaishou.addfp.huawei.HuaweiOpenIdProxy;

import java.util.concurrent.CountDownLatch;

import deviceid.vendor.sdk.core.impl.service.IdService;

/**
 * The connection of a HuaweiIdClient to the Huawei open device identifier service.
 */
public class HuaweiIdHelper {
    public IdService client;
    public final Context context;
    public long startTime;
    /**
     * With a count of one, the first connect releases every waiter; a countDown on a later
     * reconnect changes nothing.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    /**
     * Volatile, so a proxy stored by the connection callback is seen by a thread that reads it
     * afterwards.
     */
    public volatile HuaweiOpenIdInterface service;
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = new HuaweiOpenIdProxy(binder);
            latch.countDown();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Between a disconnect and the next connect the field is null, and notifyResult(true)
            // would pass that null on.
            service = null;
        }
    };

    public HuaweiIdHelper(Context context) {
        this.context = context;
    }

    /** Reports to the client: connected, or (on a failed bind or a timeout) cancelled. */
    public void notifyResult(boolean connected) {
        if (connected) {
            client.onServiceConnected(service);
        } else {
            client.cancel();
        }
    }
}

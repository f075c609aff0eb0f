/*
 * Stores the ZUI service as a ZuiDeviceIdProxy in remote while connected; binding starts in the
 * constructor, so a caller learns of the outcome only through the client's callbacks.
 */
package deviceid.vendor.sdk.core.impl.service.zui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.velbeno.kuaishou.addfp.zui.ZuiDeviceIdInterface;
import com.velbeno.kuaishou.addfp.zui.ZuiDeviceIdProxy;

import deviceid.vendor.sdk.core.impl.service.IdService;

/**
 * Binds the ZUI device id service when it is made; the client hears of the connection through its
 * onServiceConnected, or of a failed bind through cancel.
 */
public class ZuiHelper {
    public final Context context;
    public volatile ZuiDeviceIdInterface remote;
    public final ServiceConnection connection;

    public ZuiHelper(Context context, IdService client) {
        this.context = context;
        this.connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                remote = new ZuiDeviceIdProxy(binder);
                // Each connect, a reconnect after a disconnect included, calls the client again
                // with a new proxy.
                client.onServiceConnected(remote);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // remote stays null until the next connect.
                remote = null;
            }
        };
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        // bindService returns false when the service can't be found or bound; then the client
        // hears cancel, and no connection callback follows.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            client.cancel();
        }
    }
}

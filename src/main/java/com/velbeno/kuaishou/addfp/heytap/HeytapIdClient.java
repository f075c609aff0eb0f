/*
 * Obtains an identifier from the system openid service on devices that ship the
 * "com.heytap.openid" package. start checks that the package exists with a positive version, binds
 * its service, waits up to three seconds on a latch and reports the outcome through the
 * connection's notifyResult. All shared state lives in the static HeytapIdHelper.connection, not
 * in this instance, so isSupported, getId and shutdown read whatever was last stored there. getId
 * queries that connection for the "OUID" value and turns a null result or any failure into an
 * empty string.
 */
package com.velbeno.kuaishou.addfp.heytap;

import deviceid.vendor.sdk.core.impl.callback.IdCallback;
import deviceid.vendor.sdk.core.impl.service.IdService;
import deviceid.vendor.sdk.core.impl.service.heytap.HeytapIdConnection;
import deviceid.vendor.sdk.core.impl.service.heytap.HeytapIdHelper;
import com.velbeno.kuaishou.addfp.device.oaid.IdProvider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;

import java.util.concurrent.TimeUnit;

public final class HeytapIdClient implements IdService, IdProvider {
    private IdCallback callback;
    private Context context;
    @Override
    final public void start(IdCallback idCallback) {
        // Every client shares this one static connection, so the fields set below replace those
        // left by any earlier start.
        HeytapIdConnection connection = HeytapIdHelper.connection;
        try {
            connection.client = this;
            connection.context = context;
            // Only bind when the openid package is installed with a valid version
            boolean installed = false;
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.heytap.openid", 0);
                // From API 28 (P) the long version code is read; older releases use the int
                // versionCode, and both paths demand a version of at least 1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (packageInfo != null && packageInfo.getLongVersionCode() >= 1) {
                        installed = true;
                    }
                } else if (packageInfo != null && packageInfo.versionCode > 0) {
                    installed = true;
                }
            } catch (PackageManager.NameNotFoundException e) {}
            // A missing package lands in the empty catch above with installed still false, so
            // supported becomes false and no bind is tried.
            connection.supported = installed;
            if (installed) {
                Intent intent = new Intent();
                // The explicit component and the action both target the one openid service.
                intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                // A timeout leaves service null and reports false.
                if (context.bindService(intent, connection.connection, Context.BIND_AUTO_CREATE)) {
                    // The calling thread blocks here for up to 3000 ms; await's boolean result is
                    // ignored and only whether service got set decides the outcome.
                    connection.latch.await(3000L, TimeUnit.MILLISECONDS);
                    if (connection.service != null) {
                        connection.notifyResult(true);
                        return;
                    }
                }
            }
            // Reached when the package is absent, bindService returns false or no service arrived
            // in time.
            connection.notifyResult(false);
        } catch (Throwable th) {
            // Any throwable, such as InterruptedException from await or a SecurityException from
            // bindService, is reported the same way as an unsupported device.
            connection.notifyResult(false);
        }
    }
    @Override
    final public boolean isLimited() {
        return false;
    }
    @Override
    final public IBinder asBinder() {
        return null;
    }
    /**
     * The callback stored here, not the one passed to start, is the one that cancel and
     * onServiceConnected report to.
     */
    public HeytapIdClient(Context context, IdCallback idCallback) {
        this.context = context;
        this.callback = idCallback;
    }
    @Override
    final public void cancel() {
        IdCallback idCallback = this.callback;
        if (idCallback != null) {
            idCallback.onResult(false, this);
        }
    }
    @Override
    final public void shutdown() {
        ServiceConnection serviceConnection = HeytapIdHelper.connection.connection;
        if (!(serviceConnection == null || context == null)) {
            // A connection that was never bound makes unbindService throw; that is ignored.
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException ignored) { }
        }
    }
    @Override
    final public void onServiceConnected(IInterface iInterface) {
        IdCallback idCallback = this.callback;
        if (idCallback != null) {
            // Reports the supported flag stored by start; the given interface is not read.
            idCallback.onResult(HeytapIdHelper.connection.supported, this);
        }
    }
    @Override
    final public boolean isSupported() {
        return HeytapIdHelper.connection.supported;
    }
    @Override
    final public String getId() {
        try {
            String queryId = HeytapIdHelper.connection.queryId(this.context, "OUID");
            // A null result becomes "", so callers get a string either way.
            return queryId != null ? queryId : "";
        } catch (Throwable ignored) {
            return "";
        }
    }
}

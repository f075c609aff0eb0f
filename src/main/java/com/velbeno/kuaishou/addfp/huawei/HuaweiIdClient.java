/*
 * Obtains the OAID on devices with the "com.huawei.hwid" package, trying two sources in turn. On
 * API 24 and later start first reads the "pps_oaid" global setting and reports a non-empty value
 * at once. It then binds the vendor identifier service through its own HuaweiIdHelper and waits up
 * to two seconds on the helper's latch. onServiceConnected reads the OAID over the binder through
 * HuaweiOpenIdInterface and reports it when it differs from the stored one. getId and isSupported
 * only return stored fields, so they answer "" and false until one of the sources succeeds.
 */
package com.velbeno.kuaishou.addfp.huawei;

import deviceid.vendor.sdk.core.impl.callback.IdCallback;
import deviceid.vendor.sdk.core.impl.service.IdService;
import deviceid.vendor.sdk.core.impl.service.huawei.HuaweiIdHelper;
import com.velbeno.kuaishou.addfp.device.oaid.IdProvider;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

public final class HuaweiIdClient implements IdService, IdProvider {
    /**
     * Starts empty and is overwritten by the value from settings or from the service.
     */
    private String oaid = "";
    private String vaid = "";
    private String aaid = "";
    private boolean supported = false;
    private Context context;
    private IdCallback callback;
    private HuaweiIdHelper idHelper;
    @Override
    final public void start(IdCallback idCallback) {
        // Try the OAID published in the global settings before binding the service
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                String str = Settings.Global.getString(this.context.getContentResolver(), "pps_oaid");
                // isEmpty treats null and "" alike, so a missing setting just moves on to binding
                // the service.
                if (!TextUtils.isEmpty(str)) {
                    this.oaid = str;
                    this.supported = true;
                    // The callback may fire here and again from onServiceConnected if the service
                    // returns a different value.
                    if (this.callback != null)
                        this.callback.onResult(true, this);
                }
            } catch (Throwable e) { }
        }
        HuaweiIdHelper idHelper = this.idHelper;
        try {
            idHelper.client = this;
            // getPackageInfo throws NameNotFoundException when the package is absent, which the
            // catch below turns into notifyResult(false) without binding.
            idHelper.context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
            intent.setPackage("com.huawei.hwid");
            idHelper.startTime = System.currentTimeMillis();
            if (idHelper.context.bindService(intent, idHelper.connection, Context.BIND_AUTO_CREATE)) {
                // Waits up to 2000 ms; as with any await timeout, only whether service was set
                // decides the result.
                idHelper.latch.await(2000L, TimeUnit.MILLISECONDS);
                if (idHelper.service != null) {
                    idHelper.notifyResult(true);
                    return;
                }
            }
            // Reached when bindService returns false or no service arrived within the wait.
            idHelper.notifyResult(false);
        } catch (Throwable e) {
            idHelper.notifyResult(false);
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
     * The helper is built here with the same context, so start and shutdown always have one to
     * use.
     */
    public HuaweiIdClient(Context context, IdCallback idCallback) {
        this.context = context;
        this.callback = idCallback;
        this.idHelper = new HuaweiIdHelper(context);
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
        HuaweiIdHelper idHelper = this.idHelper;
        if (idHelper != null) {
            ServiceConnection serviceConnection = idHelper.connection;
            if (serviceConnection != null) {
                // Unbinding goes through the helper's context, the one that bound the connection.
                Context context = idHelper.context;
                // A connection that was never bound makes unbindService throw; that is ignored.
                try {
                    if (context != null)
                        context.unbindService(serviceConnection);
                } catch (IllegalArgumentException ignored) { }
            }
        }
    }
    @Override
    final public void onServiceConnected(IInterface iInterface) {
        try {
            // An interface of another type throws ClassCastException, which the empty catch
            // swallows, leaving the fields as they were and the callback uncalled.
            String oaid = ((HuaweiOpenIdInterface) iInterface).getOaid();
            // A non-empty value equal to the one already taken from settings ends here, so the
            // same id is not reported twice.
            if (!TextUtils.isEmpty(oaid) && oaid.equals(this.oaid)) {
                return;
            }
            // This is a second binder transaction and its answer is what gets stored; for example,
            // settings gave "A" and the service gives "B", so oaid becomes "B" and true is
            // reported again.
            String newOaid = ((HuaweiOpenIdInterface) iInterface).getOaid();
            this.oaid = newOaid;
            if (!TextUtils.isEmpty(newOaid)) {
                this.supported = true;
                if (this.callback != null)
                    this.callback.onResult(true, this);
            } else {
                // oaid is now empty, but supported keeps any earlier true set from the settings
                // value.
                if (this.callback != null)
                    this.callback.onResult(false, null);
            }
        } catch (Throwable e) { }
    }
    @Override
    final public String getId() {
        return this.oaid;
    }
    @Override
    final public boolean isSupported() {
        return this.supported;
    }
}

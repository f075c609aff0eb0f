package com.velbeno.kuaishou.addfp.zui;

import deviceid.vendor.sdk.core.impl.callback.IdCallback;
import deviceid.vendor.sdk.core.impl.service.IdService;
import deviceid.vendor.sdk.core.impl.service.zui.ZuiHelper;
import com.velbeno.kuaishou.addfp.device.oaid.IdProvider;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import java.util.Objects;

/**
 * Reads OAID, AAID, VAID and UDID from the bound service in one pass, reports once through the
 * callback, then unbinds. getId returns only the OAID.
 */
public final class ZuiIdClient implements IdService, IdProvider {
    private ZuiHelper helper;
    private IdCallback callback;
    private String oaid = "";
    private String udid = "";
    private String vaid = "";
    private String aaid = "";
    private Context context;
    private boolean supported = false;
    /**
     * Runs after ZuiHelper connects and unbinds on every path. A null callback throws inside the
     * try, so nothing is reported but the service is still unbound.
     */
    @Override
    final public void onServiceConnected(IInterface iInterface) {
        try {
            // The assignment stores the service's answer in the field. False skips all reads and
            // reports failure.
            if (supported = isSupported()) {
                ZuiHelper helper = ZuiIdClient.this.helper;
                Objects.requireNonNull(helper);
                String oaidValue;
                try {
                    if (helper.remote != null) {
                        oaidValue = helper.remote.getOaid();
                    } else {
                        oaidValue = null;
                    }
                } catch (Throwable e) {
                    oaidValue = null;
                }
                // Each identifier is set to "" when its reply is null or empty.
                oaid = oaidValue;
                if (TextUtils.isEmpty(oaid)) {
                    oaid = "";
                }
                ZuiHelper helper2 = helper;
                // AAID and VAID are requested for this package. A null or empty package name skips
                // the call and stores "".
                String packageName = helper2.context.getPackageName();
                String aaidValue = null;
                if (packageName != null && !packageName.equals("")) {
                    try {
                        if (helper2.remote != null) {
                            aaidValue = helper2.remote.getAaid(packageName);
                        }
                    } catch (Throwable th) { }
                }
                aaid = aaidValue;
                if (TextUtils.isEmpty(aaid)) {
                    aaid = "";
                }
                ZuiHelper helper3 = helper;
                String packageName2 = helper3.context.getPackageName();
                String vaidValue = null;
                if (packageName2 != null && !packageName2.equals("")) {
                    try {
                        if (helper3.remote != null) {
                            vaidValue = helper3.remote.getVaid(packageName2);
                        }
                    } catch (Throwable th) { }
                }
                vaid = vaidValue;
                if (TextUtils.isEmpty(vaid)) {
                    vaid = "";
                }

                ZuiHelper helper4 = helper;
                Objects.requireNonNull(helper4);
                String udidValue;
                try {
                    if (helper4.remote != null) {
                        udidValue = helper4.remote.getUdid();
                    } else {
                        udidValue = null;
                    }
                } catch (Throwable e) {
                    udidValue = null;
                }
                udid = udidValue;
                if (TextUtils.isEmpty(udid)) {
                    udid = "";
                }
                // Success depends only on the OAID. Empty AAID, VAID or UDID still report true.
                if (!TextUtils.isEmpty(oaid)) {
                    callback.onResult(true, this);
                } else {
                    callback.onResult(false, null);
                }
            } else {
                callback.onResult(false, null);
            }
        } catch (Throwable e) {
            shutdown();
            return;
        }
        shutdown();
    }
    @Override
    final public IBinder asBinder() {
        return null;
    }
    public ZuiIdClient(Context context, IdCallback idCallback) {
        this.callback = idCallback;
        this.context = context;
    }
    @Override
    final public boolean isSupported() {
        ZuiHelper zuiHelper = this.helper;
        if (zuiHelper != null) {
            Objects.requireNonNull(zuiHelper);
            try {
                if (zuiHelper.remote != null) {
                    return zuiHelper.remote.isSupported();
                }
            } catch (Throwable th) { }
        }
        // Once unbound, answers what the service said at the result.
        return supported;
    }
    @Override
    final public void shutdown() {
        ZuiHelper helper2 = this.helper;
        if (helper2 != null) {
            Objects.requireNonNull(helper2);
            try {
                helper2.context.unbindService(helper2.connection);
            } catch (Throwable th) { }
            // remote is cleared even if unbinding throws; later isSupported calls answer the stored
            // result.
            helper2.remote = null;
        }
    }
    /**
     * The idCallback argument is not used; results go to the callback given to the constructor.
     */
    @Override
    final public void start(IdCallback idCallback) {
        // The helper binds the service and reports back through onServiceConnected
        this.helper = new ZuiHelper(this.context, this);
    }
    @Override
    final public boolean isLimited() {
        return false;
    }
    @Override
    final public String getId() {
        return this.oaid;
    }
    /**
     * Reports failure but does not unbind; shutdown is still needed.
     */
    @Override
    final public void cancel() {
        IdCallback idCallback = this.callback;
        if (idCallback != null) {
            idCallback.onResult(false, this);
        }
    }
}

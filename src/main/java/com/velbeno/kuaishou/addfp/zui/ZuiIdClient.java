/*
 * Reads the OAID, AAID, VAID and UDID from the ZUI device id service and reports a single result
 * to the callback. start only creates a ZuiHelper for this client; onServiceConnected then asks
 * the remote whether ids are supported, pulls each id in turn through helper.remote, turns null or
 * empty values into "", reports success only when an OAID was obtained and unbinds. Once shutdown
 * clears helper.remote, isSupported falls back to the supported field stored during
 * onServiceConnected. getId returns only the OAID.
 */
package com.velbeno.kuaishou.addfp.zui;

import deviceid.vendor.sdk.core.impl.callback.IdCallback;
import deviceid.vendor.sdk.core.impl.service.IdService;
import deviceid.vendor.sdk.core.impl.service.zui.ZuiHelper;
import com.velbeno.kuaishou.addfp.device.oaid.IdProvider;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;


public final class ZuiIdClient implements IdService, IdProvider {
    /**
     * Null until start runs; every method that touches it checks for that first or sits inside a
     * catch.
     */
    private ZuiHelper helper;
    private IdCallback callback;
    private String oaid = "";
    private String udid = "";
    private String vaid = "";
    private String aaid = "";
    private Context context;
    /**
     * Cached support answer written in onServiceConnected and returned by isSupported once the
     * remote is gone.
     */
    private boolean supported = false;
    @Override
    final public void onServiceConnected(IInterface iInterface) {
        try {
            // The assignment stores the live answer in supported and branches on it; helper.remote
            // must still be set here or isSupported returns the old field.
            if (supported = isSupported()) {
                String oaidValue;
                try {
                    // Each id is fetched in its own try, so one failing call leaves the others to
                    // run; a failure yields null, turned into "" below.
                    if (helper.remote != null) {
                        oaidValue = helper.remote.getOaid();
                    } else {
                        oaidValue = null;
                    }
                } catch (Throwable e) {
                    oaidValue = null;
                }
                oaid = oaidValue;
                if (TextUtils.isEmpty(oaid)) {
                    oaid = "";
                }
                // The helper context's package name is the argument to getAaid and getVaid; a null
                // or empty name skips both and leaves them "".
                String packageName = helper.context.getPackageName();
                String aaidValue = null;
                if (packageName != null && !packageName.equals("")) {
                    try {
                        if (helper.remote != null) {
                            aaidValue = helper.remote.getAaid(packageName);
                        }
                    } catch (Throwable th) { }
                }
                aaid = aaidValue;
                if (TextUtils.isEmpty(aaid)) {
                    aaid = "";
                }
                String vaidValue = null;
                if (packageName != null && !packageName.equals("")) {
                    try {
                        if (helper.remote != null) {
                            vaidValue = helper.remote.getVaid(packageName);
                        }
                    } catch (Throwable th) { }
                }
                vaid = vaidValue;
                if (TextUtils.isEmpty(vaid)) {
                    vaid = "";
                }

                String udidValue;
                try {
                    if (helper.remote != null) {
                        udidValue = helper.remote.getUdid();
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
                // Only the OAID decides the result; with an empty OAID, false and a null provider
                // are reported even if the other ids were read.
                if (!TextUtils.isEmpty(oaid)) {
                    // callback is not null-checked here; if it is null, the NullPointerException
                    // lands in the outer catch, which unbinds without reporting.
                    callback.onResult(true, this);
                } else {
                    callback.onResult(false, null);
                }
            } else {
                callback.onResult(false, null);
            }
        } catch (Throwable e) {
            // Any failure still unbinds; the return skips the second shutdown below, so unbinding
            // happens once per call.
            shutdown();
            return;
        }
        shutdown();
    }
    @Override
    final public IBinder asBinder() {
        return null;
    }
    /**
     * The callback given here is used for every result; the one passed to start is ignored.
     */
    public ZuiIdClient(Context context, IdCallback idCallback) {
        this.callback = idCallback;
        this.context = context;
    }
    @Override
    final public boolean isSupported() {
        ZuiHelper zuiHelper = this.helper;
        if (zuiHelper != null) {
            try {
                if (zuiHelper.remote != null) {
                    // While bound, the live answer from the service is returned; an exception
                    // falls through to the stored field.
                    return zuiHelper.remote.isSupported();
                }
            } catch (Throwable th) { }
        }
        // Once unbound, answers what the service said at the result.
        return supported;
    }
    @Override
    final public void shutdown() {
        if (helper != null) {
            try {
                // unbindService throws IllegalArgumentException for a connection that is not
                // bound; the catch absorbs that.
                helper.context.unbindService(helper.connection);
            } catch (Throwable th) { }
            // remote is cleared even if unbinding throws; later isSupported calls answer the stored
            // result.
            helper.remote = null;
        }
    }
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
        // Stays "" until onServiceConnected stores a non-empty OAID.
        return this.oaid;
    }
    @Override
    final public void cancel() {
        // Reports false with this client; the service binding is left as it is.
        IdCallback idCallback = this.callback;
        if (idCallback != null) {
            idCallback.onResult(false, this);
        }
    }
}

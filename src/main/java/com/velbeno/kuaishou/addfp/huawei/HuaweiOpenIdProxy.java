/*
 * Client-side binder proxy that fetches the OAID from the vendor service with one raw synchronous
 * transaction under the given interface descriptor.
 */
package com.velbeno.kuaishou.addfp.huawei;

import android.os.IBinder;
import android.os.Parcel;

public final class HuaweiOpenIdProxy implements HuaweiOpenIdInterface {
    private IBinder remote;

    public HuaweiOpenIdProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public String getOaid() {
        // Both parcels come from the pool and are recycled in finally on every path.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result = "";
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // Code 1 with flags 0 is a blocking call; readException rethrows an error sent by the
            // service, which the catch turns into the "" default.
            remote.transact(1, data, reply, 0);
            reply.readException();
            // The service may send a null string, which is returned as null.
            result = reply.readString();
        } catch (Throwable ignored) {
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }
}

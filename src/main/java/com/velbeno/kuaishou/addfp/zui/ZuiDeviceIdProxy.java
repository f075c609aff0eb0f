/*
 * Binder proxy for the ZUI device id service. Each method writes the same interface token, sends
 * one synchronous transaction under its own code (getOaid 1, getUdid 2, isSupported 3, getVaid 4,
 * getAaid 5) and reads a single reply value. Any failure, including a remote exception rethrown by
 * readException, is swallowed, so the string getters fall back to "" and isSupported to false.
 * Parcels are pooled and recycled in finally on every path.
 */
package com.velbeno.kuaishou.addfp.zui;

import android.os.IBinder;
import android.os.Parcel;

public final class ZuiDeviceIdProxy implements ZuiDeviceIdInterface {
    private IBinder remote;

    public ZuiDeviceIdProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final String getOaid() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result = "";
        try {
            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
            // Flags 0 make the call block until the service replies.
            remote.transact(1, data, reply, 0);
            // Throws if the reply carries an exception header, skipping the read below.
            reply.readException();
            // A null string sent by the service comes back as null, not "".
            result = reply.readString();
        } catch (Throwable ignored) {
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public final String getUdid() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result = "";
        try {
            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
            remote.transact(2, data, reply, 0);
            reply.readException();
            result = reply.readString();
        } catch (Throwable ignored) {
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public final String getVaid(String s) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result = "";
        try {
            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
            // The argument must come after the interface token, since the service reads them in
            // that order.
            data.writeString(s);
            remote.transact(4, data, reply, 0);
            reply.readException();
            result = reply.readString();
        } catch (Throwable ignored) {
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public final String getAaid(String s) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result = "";
        try {
            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
            // Same layout as getVaid: token first, then the string argument, sent under code 5.
            data.writeString(s);
            remote.transact(5, data, reply, 0);
            reply.readException();
            result = reply.readString();
        } catch (Throwable ignored) {
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public final boolean isSupported() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean supported = false;
        try {
            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
            remote.transact(3, data, reply, 0);
            reply.readException();
            // The flag travels as an int; any non-zero value counts as supported.
            if (reply.readInt() != 0) {
                supported = true;
            }
        } catch (Throwable ignored) {
        } finally {
            reply.recycle();
            data.recycle();
        }
        return supported;
    }
}

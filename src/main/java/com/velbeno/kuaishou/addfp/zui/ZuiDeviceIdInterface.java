/*
 * Declares the calls made on the ZUI device id service's binder: the OAID, UDID, a per-package
 * VAID and AAID, and whether ids are supported.
 */
package com.velbeno.kuaishou.addfp.zui;

import android.os.IInterface;

/**
 * The ZUI device id service.
 */
public interface ZuiDeviceIdInterface extends IInterface {
    String getOaid();

    String getUdid();

    String getVaid(String packageName);

    String getAaid(String packageName);

    boolean isSupported();
}

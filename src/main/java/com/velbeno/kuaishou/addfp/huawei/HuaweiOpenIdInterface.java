package com.velbeno.kuaishou.addfp.huawei;

import android.os.IInterface;

/**
 * The Huawei open device identifier service.
 */
public interface HuaweiOpenIdInterface extends IInterface {
    /**
     * The open device identifier as the vendor service answers it.
     */
    String getOaid();
}

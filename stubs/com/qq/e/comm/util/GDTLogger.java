// Stand-in for the Tencent ad SDK (the SDK is not rebuilt here): its logger.
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {
    public static void e(String message) {
        Log.e("gdt_ad_mob", message);
    }

    public static void e(String message, Throwable error) {
        Log.e("gdt_ad_mob", message, error);
    }
}

// Stand-in for the vivo ad service (the service is not rebuilt here): its log switch.
package com.vivo.mobilead.util;

public class VOpenLog {
    public static boolean enabled;

    public static void setEnableLog(boolean enable) {
        enabled = enable;
    }
}

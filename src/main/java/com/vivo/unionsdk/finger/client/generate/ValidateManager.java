package com.vivo.unionsdk.finger.client.generate;

import android.content.Context;
import android.content.pm.PackageManager;

import com.vivo.unionsdk.finger.common.Logger;

public class ValidateManager {
    /**
     * Checks whether the local version equals the supported version.
     * @param checkVersion 本地version
     * @return Indicates whether the version meets the requirement
     */
    public static boolean isVersionSupported(String checkVersion) {
        // Exact string match: any other version, for example "4.6.1", invalidates the cache. Null
        // throws.
        return checkVersion.equals("4.6.0");
    }

    /**
     * Whether the local DFP is neither null nor empty
     */
    public static boolean isDfpValid(String fpstr) {
        if (fpstr == null) {
            Logger.warn("ValidateManager", "Validate Warning(Local DFP is null)");
            return false;
        } else if (!fpstr.equals("")) {
            return true;
        } else {
            Logger.warn("ValidateManager", "Validate Warning(Local DFP is empty)");
            return false;
        }
    }

    /** Valid only while the stored time lies more than 15 minutes ahead of now. */
    public static boolean isTimestampValid(String timestamp) {
        boolean isTimestampValid;
        boolean isTimestampValid2 = false;
        try {
            long sTime = Long.parseLong(timestamp);
            if (sTime <= 0) {
                return false;
            }
            // 900000 ms is 15 minutes. The stored value must exceed now + 15 min, so a timestamp
            // of now + 10 min is already invalid.
            if (sTime - 900000 > System.currentTimeMillis()) {
                isTimestampValid = true;
            } else {
                isTimestampValid = false;
            }
            return isTimestampValid;
        } catch (Exception e) {
            return isTimestampValid2;
        }
    }

    /**
     * Check whether the permission is available
     * @param context app上下文
     */
    public static void verifyPermissions(Context context) {
        boolean permission;
        boolean permission2;
        boolean permission3;
        boolean permission4;
        boolean permission5;
        boolean permission6;
        boolean permission7;
        boolean permission8;
        boolean permission9;
        boolean permission10;
        Logger.info("ValidateManager", "verifyPermission");
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        int permission11 = pm.checkPermission("android.permission.INTERNET", packageName);
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (permission11 == 0) {
            permission = true;
        } else {
            permission = false;
        }
        if (!permission) {
            Logger.warn("ValidateManager", "Lack necessary permission : android.permission.INTERNET");
        }
        if (pm.checkPermission("android.permission.ACCESS_NETWORK_STATE", packageName) == 0) {
            permission2 = true;
        } else {
            permission2 = false;
        }
        if (!permission2) {
            Logger.warn("ValidateManager", "Lack permission : android.permission.ACCESS_NETWORK_STATE");
        }
        if (pm.checkPermission("android.permission.ACCESS_WIFI_STATE", packageName) == 0) {
            permission3 = true;
        } else {
            permission3 = false;
        }
        if (!permission3) {
            Logger.warn("ValidateManager", "Lack permission : android.permission.ACCESS_WIFI_STATE");
        }
        if (pm.checkPermission("android.permission.BLUETOOTH", packageName) == 0) {
            permission4 = true;
        } else {
            permission4 = false;
        }
        if (!permission4) {
            Logger.warn("ValidateManager", "Lack permission : android.permission.BLUETOOTH");
        }
        if (pm.checkPermission("android.permission.BLUETOOTH_ADMIN", packageName) == 0) {
            permission5 = true;
        } else {
            permission5 = false;
        }
        if (!permission5) {
            Logger.warn("ValidateManager", "Lack permission : android.permission.BLUETOOTH_ADMIN");
        }
        if (pm.checkPermission("android.permission.READ_PHONE_STATE", packageName) == 0) {
            permission6 = true;
        } else {
            permission6 = false;
        }
        if (!permission6) {
            Logger.warn("ValidateManager", "Lack permission : android.permission.READ_PHONE_STATE");
        }
        if (pm.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", packageName) == 0) {
            permission7 = true;
        } else {
            permission7 = false;
        }
        if (!permission7) {
            Logger.warn("ValidateManager", "Lack permission : android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (pm.checkPermission("android.permission.READ_EXTERNAL_STORAGE", packageName) == 0) {
            permission8 = true;
        } else {
            permission8 = false;
        }
        if (!permission8) {
            Logger.warn("ValidateManager", "Lack permission : android.permission.READ_EXTERNAL_STORAGE");
        }
        if (pm.checkPermission("android.permission.CHANGE_WIFI_STATE", packageName) == 0) {
            permission9 = true;
        } else {
            permission9 = false;
        }
        if (!permission9) {
            Logger.warn("ValidateManager", "Lack permission : android.permission.CHANGE_WIFI_STATE");
        }
        if (pm.checkPermission("android.permission.ACCESS_COARSE_LOCATION", packageName) == 0) {
            permission10 = true;
        } else {
            permission10 = false;
        }
        if (!permission10) {
            Logger.warn("ValidateManager", "Lack permission : android.permission.ACCESS_COARSE_LOCATION");
        }
    }
}

/*
 * Static checks, three of which each test one field of the cached fingerprint record split by
 * GeneratorManager.getCachedDfp: version, dfp and timestamp. A failing check makes the cache count
 * as a miss. verifyPermissions writes a warning for each listed permission not granted to the app
 * and neither throws nor returns a result.
 */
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
        // Exact string match, so any other value rejects the cache; a null argument throws
        // NullPointerException.
        return checkVersion.equals("4.6.0");
    }

    /**
     * Whether the local DFP is neither null nor empty
     */
    public static boolean isDfpValid(String fpstr) {
        // Null and "" both fail; a whitespace-only string passes, since only the empty string is
        // checked.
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
            // Non-numeric or null input throws NumberFormatException, and the catch turns it into
            // false.
            long sTime = Long.parseLong(timestamp);
            // Zero and negative values are rejected before any comparison with the clock.
            if (sTime <= 0) {
                return false;
            }
            // With the current time N, a stored N + 900001 passes and N + 900000 fails; a value at
            // or before N fails, so the record must hold a time in the future.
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
        // Results only go to the log, and the method returns normally whatever is missing, so
        // callers cannot branch on the outcome.
        Logger.info("ValidateManager", "verifyPermission");
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        // Each permission is checked on its own, so every missing one produces its own warning.
        if (pm.checkPermission("android.permission.INTERNET", packageName) != PackageManager.PERMISSION_GRANTED) {
            Logger.warn("ValidateManager", "Lack necessary permission : android.permission.INTERNET");
        }
        if (pm.checkPermission("android.permission.ACCESS_NETWORK_STATE", packageName) != PackageManager.PERMISSION_GRANTED) {
            Logger.warn("ValidateManager", "Lack permission : android.permission.ACCESS_NETWORK_STATE");
        }
        if (pm.checkPermission("android.permission.ACCESS_WIFI_STATE", packageName) != PackageManager.PERMISSION_GRANTED) {
            Logger.warn("ValidateManager", "Lack permission : android.permission.ACCESS_WIFI_STATE");
        }
        if (pm.checkPermission("android.permission.BLUETOOTH", packageName) != PackageManager.PERMISSION_GRANTED) {
            Logger.warn("ValidateManager", "Lack permission : android.permission.BLUETOOTH");
        }
        if (pm.checkPermission("android.permission.BLUETOOTH_ADMIN", packageName) != PackageManager.PERMISSION_GRANTED) {
            Logger.warn("ValidateManager", "Lack permission : android.permission.BLUETOOTH_ADMIN");
        }
        if (pm.checkPermission("android.permission.READ_PHONE_STATE", packageName) != PackageManager.PERMISSION_GRANTED) {
            Logger.warn("ValidateManager", "Lack permission : android.permission.READ_PHONE_STATE");
        }
        if (pm.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", packageName) != PackageManager.PERMISSION_GRANTED) {
            Logger.warn("ValidateManager", "Lack permission : android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (pm.checkPermission("android.permission.READ_EXTERNAL_STORAGE", packageName) != PackageManager.PERMISSION_GRANTED) {
            Logger.warn("ValidateManager", "Lack permission : android.permission.READ_EXTERNAL_STORAGE");
        }
        if (pm.checkPermission("android.permission.CHANGE_WIFI_STATE", packageName) != PackageManager.PERMISSION_GRANTED) {
            Logger.warn("ValidateManager", "Lack permission : android.permission.CHANGE_WIFI_STATE");
        }
        if (pm.checkPermission("android.permission.ACCESS_COARSE_LOCATION", packageName) != PackageManager.PERMISSION_GRANTED) {
            Logger.warn("ValidateManager", "Lack permission : android.permission.ACCESS_COARSE_LOCATION");
        }
    }
}

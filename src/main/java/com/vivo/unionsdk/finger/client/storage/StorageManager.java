/*
 * Stores string values under a key, either in one private SharedPreferences file or, below API 23,
 * in a file at the root of external storage whose name is derived from the key. save and load
 * choose the place from an integer mode: 33815 selects SharedPreferences, 33816 selects external
 * storage, and any other mode only logs a warning (load then returns null). Both methods use
 * buildFileName, so an external value is found again only with the same key, package and mode.
 */
package com.vivo.unionsdk.finger.client.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;

import com.vivo.unionsdk.finger.common.AppConfig;
import com.vivo.unionsdk.finger.common.CryptoUtils;
import com.vivo.unionsdk.finger.common.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Storage modes: 33815 = shared preferences, 33816 = external storage.
 */
public abstract class StorageManager {

    /**
     * compose filename based on key, package and sdk local version
     *
     * @param context
     *            Context
     * @return filename
     */

    private String buildFileName(Context context, String key) {
        // The name is CryptoUtils.encrypt applied to the key, the package name with every '=' and
        // '&' removed, AppConfig.keyPrefix, the fixed version string and AppConfig.keySuffix,
        // joined in that order. save and load both call this method, so changing any of these
        // parts, including the version string, means load no longer finds files written earlier.
        String fileName;
        try {
            final String packageName = context.getPackageName().replace("=", "").replace("&", "");
            fileName = CryptoUtils.encrypt(key + packageName + AppConfig.keyPrefix + "4.6.0" + AppConfig.keySuffix);
        } catch (Exception e) {
            // If anything in the try throws, for example a null context, the fallback name leaves
            // out the key and package, so in that case every key maps to the same file.
            fileName = CryptoUtils.encrypt(AppConfig.keyPrefix + "4.6.0" + AppConfig.keySuffix);
        }
        return fileName;
    }

    public void save(Context context, String key, String value, int storageMode) {
        // apply() writes to disk asynchronously, but it updates the in-memory preferences at once,
        // so a later load in this process already sees the value.
        if (storageMode == 33815) {
            SharedPreferences.Editor editor = context.getSharedPreferences("9eb50bc4924533ef",Context.MODE_PRIVATE).edit();
            editor.putString(key, value);
            editor.apply();
        } else if (storageMode == 33816) {
            // From API 23 (M) on, external mode stores nothing and only logs a warning.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger.warn("StorageManager", "sdk version more than 23, don't support");
                return;
            }
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                FileOutputStream fos = null;
                try {
                    File sdCardDir = Environment.getExternalStorageDirectory();
                    // Each key gets its own file at the external storage root. An existing file is
                    // truncated and rewritten, not appended to.
                    File sdFile = new File(sdCardDir, buildFileName(context, key));
                    if (!sdFile.exists()) {
                        sdFile.createNewFile();
                    }
                    fos = new FileOutputStream(sdFile);
                    // getBytes uses the platform default charset, and load decodes with the same
                    // default.
                    fos.write(value.getBytes());
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    Logger.warn("StorageManager", "storage manager can not be able to write");
                } finally {
                    try {
                        if (fos != null) {
                            fos.flush();
                            fos.close();
                        }
                    } catch (IOException e1) {
                        Logger.warn("StorageManager", "storage manager can not be able to write");
                    }
                }
            } else {
                Logger.warn("StorageManager", "storage manager no sdcard");
            }
        } else {
            Logger.warn("StorageManager", "unknown storage mode may be hacked");
        }
    }

    public String load(Context context, String key, int storageMode) {
        FileInputStream fis = null;
        BufferedReader bufferedReader = null;
        // Returns the stored string, or null when this key was never saved in preferences.
        if (storageMode == 33815) {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("9eb50bc4924533ef",Context.MODE_PRIVATE);
            String result = prefs.getString(key, null);
            return result;
        }else if(storageMode == 33816){
            // From API 23 on, external mode always returns null, matching save, which never writes
            // there on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger.warn("StorageManager", "the sdk version more than 23");
                return null;
            }
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                try {
                    File sdCardDir = Environment.getExternalStorageDirectory();
                    // Uses the same name rule as save. A missing file yields null.
                    File sdFile = new File(sdCardDir.getAbsolutePath(), buildFileName(context, key));
                    if (!sdFile.exists()) {
                        Logger.warn("StorageManager", "storage manager cache file is exist");
                        return null;
                    }
                    fis = new FileInputStream(sdFile);
                    bufferedReader = new BufferedReader(new InputStreamReader(fis));
                    String interLine;
                    String result = "";
                    // readLine drops line terminators, so the lines are joined with nothing
                    // between them: a value saved as "a\nb" loads as "ab".
                    while ((interLine = bufferedReader.readLine()) != null) {
                        result += interLine;
                    }
                    bufferedReader.close();
                    fis.close();
                    return result;
                } catch (IOException e) {
                    Logger.warn("StorageManager", "storage manager can not be able to read");
                } finally {
                    try {
                        if (bufferedReader != null) {
                            bufferedReader.close();
                        }
                        if (fis != null) {
                            fis.close();
                        }
                    } catch (Exception e) {
                        Logger.warn("StorageManager", "storage manager can not be able to read");
                    }
                }
            } else {
                Logger.warn("StorageManager", "storage manager no sdcard");
                return null;
            }
        } else {
            Logger.warn("StorageManager", "unknown storage mode may be hacked");
            return null;
        }
        return null;
    }

}

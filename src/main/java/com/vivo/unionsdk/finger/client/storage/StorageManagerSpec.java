/*
 * Singleton front for StorageManager that stores plain name/value strings in preferences mode and
 * saves fingerprint responses. storeDfpResponse writes an encoded fingerprint record to both
 * places and the UDID to preferences. getFingerprint reads preferences first and falls back to the
 * external file.
 */
package com.vivo.unionsdk.finger.client.storage;

import android.content.Context;

import com.vivo.unionsdk.finger.common.Logger;
import com.vivo.unionsdk.finger.response.DfpResponse;

import app.util.ParamBuilder;

public class StorageManagerSpec extends StorageManager {

    /**
     * Returns the single instance, which is created when InstanceHolder is first loaded.
     */
    public static final StorageManagerSpec getInstance() {
        return InstanceHolder.getInstance();
    }

    private StorageManagerSpec() {
    }

    /**
     * saveValue, storeValue and writeValue all write in preferences mode 33815, and loadValue and
     * readValue read from the same place.
     */
    public void saveValue(String name,String value, Context context) {
        save(context, name, value, 33815);
    }

    public void storeDfpResponse(Context context, DfpResponse response){
        if (context == null){
            Logger.log("StorageManagerSpec", "context is null dfp store failed");
            return;
        }
        if (response == null){
            Logger.log("StorageManagerSpec", "response is null dfp store failed");
            return;
        }
        String externalDfp = response.getDfp();
        long expiration = response.getExpiration();
        // The record's last field is the time of storing, taken here and not from the response.
        long sdkStartTime = System.currentTimeMillis();
        String udid = response.getUdid();

        if (externalDfp == null || externalDfp.isEmpty()){
            Logger.log("StorageManagerSpec", "external dfp is null dfp store failed");
            return;
        }
        if (expiration < 0){
            Logger.log("StorageManagerSpec", "illegal expiration time dfp store failed");
        }
        // Joins dfp, expiration, udid and store time with '#', for example "abc#3600#u1#42", then
        // encodes the result with ParamBuilder.encode using '#' and the version string. A null
        // udid is appended as the text "null".
        String dfp = ParamBuilder.encode(new StringBuilder().append(externalDfp).append("#").append(expiration).append("#").append(udid).append("#").append(sdkStartTime), "#", "4.6.0");
        save(context, "FINGERPRINT", dfp, 33815);
        if (udid != null){
            save(context, "UDID", udid, 33815);
        }
        // The same record also goes to external storage, which save skips from API 23 on.
        save(context, "FINGERPRINT", dfp, 33816);
    }

    public String loadValue(String name, Context context) {
        return load(context, name, 33815);
    }

    public static class InstanceHolder {
        private static final StorageManagerSpec instance = new StorageManagerSpec();

        public static StorageManagerSpec getInstance() {
            return instance;
        }
    }

    public String getFingerprint(Context context) {
        String fingerprint = load(context, "FINGERPRINT", 33815);
        // A missing or empty preferences entry falls back to the external file, which can only be
        // read below API 23.
        if (fingerprint == null || fingerprint.isEmpty()){
            fingerprint = load(context, "FINGERPRINT", 33816);
        }
        return fingerprint;
    }

    public String getUdid(Context context) {
        String udid = load(context, "UDID", 33815);
        return udid;
    }

    public void storeValue(String name, String value, Context context) {
        save(context, name, value, 33815);
    }

    public String readValue(String name, Context context) {
        return load(context, name, 33815);
    }

    public void writeValue(String name, String value, Context context) {
        save(context, name, value, 33815);
    }
}

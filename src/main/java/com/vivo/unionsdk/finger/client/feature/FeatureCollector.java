/*
 * Builds one map per call from build values, the package name and two values read through
 * SimulatorRecognition, each passed through put.
 */
package com.vivo.unionsdk.finger.client.feature;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the device features the fingerprint is made from; values never null, without '=' and
 * '&'.
 */
public class FeatureCollector {
    private final Context context;

    public FeatureCollector(Context context) {
        this.context = context;
    }

    public Map<String, String> collect() {
        Map<String, String> features = new HashMap<>();
        put(features, "brand", Build.BRAND);
        put(features, "model", Build.MODEL);
        put(features, "osVersion", Build.VERSION.RELEASE);
        put(features, "packageName", context.getPackageName());
        put(features, "voiceMail", SimulatorRecognition.getVoiceMailId(context));
        put(features, "simSerial", SimulatorRecognition.getSimSerial(context));
        return features;
    }

    private static void put(Map<String, String> features, String key, String value) {
        // Null becomes "" and every '=' and '&' is removed, so "a=b&c" is stored as "abc" and a
        // value can't break a key=value&... form.
        features.put(key, value == null ? "" : value.replace("=", "").replace("&", ""));
    }
}

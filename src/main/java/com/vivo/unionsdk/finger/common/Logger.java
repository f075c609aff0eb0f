/*
 * Forwards each message to android.util.Log at the matching level: info, warn, error, and log,
 * which writes at debug level.
 */
package com.vivo.unionsdk.finger.common;

import android.util.Log;

/**
 * Log lines of the fingerprint client.
 */
public class Logger {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}

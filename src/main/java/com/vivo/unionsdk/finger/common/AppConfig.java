package com.vivo.unionsdk.finger.common;

/**
 * Settings of the fingerprint client: the fingerprint server's URL and the customer id, set through
 * FRMS, and the salt of the storage file names.
 */
public class AppConfig {
    public static String custId;
    public static String url;
    /**
     * The prefix and suffix go around the storage file names; url and custId start null.
     */
    public static String keyPrefix = "dfp_";
    public static String keySuffix = "_store";
}

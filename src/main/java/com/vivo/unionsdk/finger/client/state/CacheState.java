package com.vivo.unionsdk.finger.client.state;

public class CacheState {
    public static boolean enabled = false;
    /** Whether one request is allowed when multiple requests are initiated together */
    public static boolean requestAllowed = true;
}

package deviceid.vendor.sdk.core.impl.service.heytap;

/**
 * Holds the one connection to the Heytap OpenID service that every HeytapIdClient shares.
 */
public class HeytapIdHelper {
    /**
     * Shared, so every client sees the same latch and service.
     */
    public static final HeytapIdConnection connection = new HeytapIdConnection();
}

/*
 * Shared default timeout; because both arguments are equal, TimeoutConfig keeps its 45000 and
 * 60000 defaults.
 */
package ad.core;

import ad.platform.timeout.TimeoutConfig;

public final class AdDefaults {

    public static final TimeoutConfig defaultTimeout = new TimeoutConfig(45 * 1000, 45 * 1000);
}

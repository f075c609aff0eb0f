/*
 * Holds a minimum and maximum timeout.
 */
package ad.platform.timeout;

public class TimeoutConfig {
    public long minTimeout = 45 * 1000;
    public long maxTimeout = 60 * 1000;

    public TimeoutConfig(long minTimeout, long maxTimeout) {
        // Arguments are kept only when min is strictly below max; otherwise the 45000 and 60000
        // defaults stay.
        if (minTimeout < maxTimeout) {
            this.minTimeout = minTimeout;
            this.maxTimeout = maxTimeout;
        }
    }
}

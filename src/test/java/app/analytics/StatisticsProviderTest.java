/*
 * Checks how StatisticsProvider chooses a statistics service from the application metadata entry
 * "ly_statistics_name". With the default test metadata it yields UmengStatistics. With any other
 * name, or with no entry at all, it yields a dynamic proxy that accepts calls. Each case resets
 * StatisticsProvider.instance first, because getInstanceOrFallback keeps the service it built and
 * hands it back on later calls.
 */
package app.analytics;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class StatisticsProviderTest {

    /**
     * Reads the bundle from Robolectric's mutable package info, so a put or remove on it is seen
     * by later metadata reads in the same test.
     */
    private static Bundle metaData() {
        return shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).applicationInfo.metaData;
    }

    @Test
    public void umengServesTheUmengNameAndANoOpServesAnyOther() {
        assertTrue(StatisticsProvider.getInstanceOrFallback() instanceof UmengStatistics);

        // Clearing the held instance makes the next call read the metadata again instead of
        // returning the service already built.
        StatisticsProvider.instance.set(null);
        metaData().putString("ly_statistics_name", "nothing");
        StatisticsService nothing = StatisticsProvider.getInstanceOrFallback();
        assertTrue(Proxy.isProxyClass(nothing.getClass()));
        // An event on the proxy must be accepted without throwing, and a second lookup must return
        // the same proxy.
        nothing.onEvent("ignored");
        assertSame(nothing, StatisticsProvider.getInstanceOrFallback());

        StatisticsProvider.instance.set(null);
        // With the entry removed, the lookup again builds a proxy rather than failing.
        metaData().remove("ly_statistics_name");
        assertTrue(Proxy.isProxyClass(StatisticsProvider.getInstanceOrFallback().getClass()));
    }
}

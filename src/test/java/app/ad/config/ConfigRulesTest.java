/*
 * Checks fallback rules without starting the game. It covers long and string config lookups with
 * non-numeric, missing, empty-code or empty-list input, exact matching in AdType.fromName, and
 * isAdExpired against the time stored under f_i_t_k in obvavoConf.
 */
package app.ad.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.core.AdType;
import app.infra.MmkvStore;

@RunWith(RobolectricTestRunner.class)
public class ConfigRulesTest {

    /**
     * Overwrites adControl in the shared manager's store, so each call replaces the list from the
     * previous one.
     */
    private static AdConfigManager configWithControl(String adControl) {
        AdConfigManager config = AdConfigManager.getInstance();
        config.prefs.putString("adControl", adControl);
        return config;
    }

    @Test
    public void aControlValueThatIsNotANumberOrIsMissingGivesTheDefault() {
        AdConfigManager config = configWithControl("[{\"code\":\"showNativeIntervalTime\",\"value\":\"soon\"}]");
        // "soon" is not a number, so the default 3000 comes back; an empty code likewise gives 9.
        assertEquals(3000L, config.getLongConfig("showNativeIntervalTime", 3000L));
        assertEquals(9L, config.getLongConfig("", 9L));
        // An empty stored list falls back to the asset's.
        config.prefs.putString("adControl", "[]");
        assertEquals(30000L, config.getLongConfig("showIntersIntervalTime", 0L));
        assertEquals("none", config.getStringConfig("noSuchKey", "none"));
    }

    @Test
    public void anAdTypeNameMatchesExactlyOrGivesTheFallback() {
        // "hotStart" names SPLASH_HOT_START_AD. "Banner" is not an exact match, and neither is
        // null, so both return the fallback.
        assertEquals(AdType.SPLASH_HOT_START_AD, AdType.fromName("hotStart", null));
        assertEquals(AdType.BANNER_AD, AdType.fromName("Banner", AdType.BANNER_AD));
        assertEquals(AdType.BANNER_AD, AdType.fromName(null, AdType.BANNER_AD));
    }

    @Test
    public void adsExpireMinutesAfterInstallUnlessTheLimitIsMinusOne() {
        // Time set 5 minutes back: a limit of 4 has passed, 10 has not, and -1 disables expiry.
        MmkvStore.findInstance("obvavoConf").putLong("f_i_t_k", System.currentTimeMillis() - 5 * 60_000L);
        assertFalse(configWithControl("[{\"code\":\"d_a_a_i_e\",\"value\":\"-1\"}]").isAdExpired());
        assertFalse(configWithControl("[{\"code\":\"d_a_a_i_e\",\"value\":\"10\"}]").isAdExpired());
        assertTrue(configWithControl("[{\"code\":\"d_a_a_i_e\",\"value\":\"4\"}]").isAdExpired());
    }
}

/*
 * Checks where AdConfigManager's config comes from and what its getters return. The marker under
 * obvavoAdConfSource tells the origin: 2 after seeding from the bundled asset, and 3 after a
 * server response is stored. The tests also cover reseeding when c_v_n holds 0.9 rather than 1.0,
 * the fetch task accepting only a response with code 0, and the app id sent to the ad service once
 * consent is given.
 */
package app.ad.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

import ad.core.AdType;
import ad.manager.config.AdChannelItem;
import app.AppHarness;
import app.infra.IntValueReader;
import app.infra.MmkvStore;
import configserver.ConfigServer;
import start.Host;

public class AdConfigManagerTest extends AppHarness {

    private static int source(AdConfigManager config) {
        // Maps the stored holder through an IntValueReader for the marker key. Both the reader's
        // default and orElse give 1 when nothing is stored.
        return (Integer) config.prefs.holder.map(new IntValueReader("obvavoAdConfSource", 1)).orElse(1);
    }

    @Test
    public void theFirstStartSeedsTheStoreFromTheAssetAndAnUpgradeSeedsAgain() throws Exception {
        launch();
        tap("agree");
        AdConfigManager config = AdConfigManager.getInstance();
        assertEquals(2, source(config));
        // The asset yields 11 entries, exactly one of them for SPLASH_AD.
        assertEquals(11, config.getAdConfigList().size());
        List<AdChannelItem> splash = config.getFilteredAdConfigs(AdType.SPLASH_AD);
        assertEquals(1, splash.size());
        assertEquals("splash_placement", splash.get(0).getId());
        assertEquals(30000L, config.getLongConfig("showIntersIntervalTime", 0L));
        // A code absent from adControl returns the caller's default, here 7.
        assertEquals(7L, config.getLongConfig("noSuchCode", 7L));
        assertEquals("105000001", config.getStringConfig("appLoginId", ""));

        // Stored config from the server, then an upgrade of the app.
        MmkvStore store = config.prefs;
        store.putString("adConf", "[{\"id\":\"server\",\"adType\":\"banner\"}]");
        new app.infra.IntValueWriter("obvavoAdConfSource", 3).accept(store.holder.value);
        // With marker 3, the list is read from the stored adConf string, so the server entry comes
        // first.
        assertEquals("server", config.getAdConfigList().get(0).getId());
        store.putString("c_v_n", "0.9");
        // A new manager finds 0.9 under c_v_n. It reseeds from the asset, which resets the marker
        // to 2 and the list to 11 entries, and writes 1.0 back.
        AdConfigManager upgraded = new AdConfigManager();
        assertEquals(2, source(upgraded));
        assertEquals(11, upgraded.getAdConfigList().size());
        assertEquals("1.0", store.getString("c_v_n", ""));
    }

    @Test
    public void theRefreshStoresTheServersConfigOnlyWhenItsCodeIsZero() throws Exception {
        ConfigServer.response = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"adControl\":[{\"code\":\"showIntersIntervalTime\","
                + "\"value\":\"1234\"}],\"adChannelGame\":[{\"id\":\"fresh\",\"adType\":\"inters\",\"weight\":1}]}}";
        launch();
        tap("agree");
        AdConfigManager config = AdConfigManager.getInstance();
        // What the config timer runs, 30 s after the start and then every 60 s.
        new ConfigFetchTask(config).run();
        Host.idle();
        assertTrue(ConfigServer.requests.contains("/game/ad_game/com.obvavo.core/1.0"));
        assertEquals(3, source(config));
        assertEquals(1234L, config.getLongConfig("showIntersIntervalTime", 0L));
        assertEquals("fresh", config.getAdConfigList().get(0).getId());

        // A response with code 500 is still requested, which makes two requests, but the values
        // from the first refresh stay.
        ConfigServer.response = "{\"code\":500,\"msg\":\"busy\"}";
        new ConfigFetchTask(config).run();
        Host.idle();
        assertEquals(2, ConfigServer.requests.size());
        assertEquals(1234L, config.getLongConfig("showIntersIntervalTime", 0L));
        assertEquals("fresh", config.getAdConfigList().get(0).getId());
    }

    @Test
    public void theStartStartsTheAdServiceWithTheConfiguredAppId() throws Exception {
        launch();
        // Nothing is logged under VivoAdManager before consent. The agree tap starts the ad
        // service with the configured id.
        assertTrue(logged("VivoAdManager").isEmpty());
        tap("agree");
        Host.idle();
        assertEquals("init a1b2c3d4e5f60718", logged("VivoAdManager").get(0));
    }
}

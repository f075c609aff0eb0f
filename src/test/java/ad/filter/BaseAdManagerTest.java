/*
 * Checks BaseAdManager's per-activity ad state with Robolectric: which ads addAd keeps and how
 * their weights add up, how selectAd chooses among ready ads, and that clearAds destroys and
 * removes them. JUnit makes a new instance per test, so each test starts with a fresh activity and
 * manager, whose Param is empty.
 */
package ad.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import ad.core.AdType;
import ad.core.EmptyAd;

@RunWith(RobolectricTestRunner.class)
public class BaseAdManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final BaseAdManager<TestAd, AdContainer.Callback, BaseAdManager.Param> manager =
            new BaseAdManager<TestAd, AdContainer.Callback, BaseAdManager.Param>() {
                @Override
                public Param createParam(Activity activity) {
                    return new Param() { };
                }
            };

    /**
     * An ad whose placement, type and readiness each test chooses; it records whether destroy was
     * called.
     */
    static class TestAd extends EmptyAd {
        final String id;
        final AdType type;
        boolean ready;
        boolean destroyed;

        TestAd(String id, AdType type, boolean ready) {
            this.id = id;
            this.type = type;
            this.ready = ready;
        }

        @Override
        public String getPlacementId() {
            return id;
        }

        @Override
        public AdType getAdType() {
            return type;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void destroy() {
            destroyed = true;
        }
    }

    @Test
    public void addAdKeepsOneAdPerPlacementAndTypeWithAPlacementAndAWeight() {
        manager.addAd(activity, new TestAd("p1", AdType.BANNER_AD, true), 1);
        manager.addAd(activity, new TestAd("p1", AdType.BANNER_AD, true), 5);
        manager.addAd(activity, new TestAd("p1", AdType.NATIVE_AD, true), 1);
        manager.addAd(activity, new TestAd("", AdType.BANNER_AD, true), 1);
        manager.addAd(activity, new TestAd("p2", AdType.BANNER_AD, true), 0);
        // Trace: p1 banner and p1 native are kept, weight 1+1=2; the second p1 banner, the empty
        // placement and the zero weight are all left out, else there would be more ads and the
        // weight would be at least 7.
        assertEquals(2, manager.getOrCreateState(activity).ads.size());
        assertEquals(2, manager.getOrCreateState(activity).weights.weight);
    }

    @Test
    public void selectAdPicksOnlyReadyAdsOfTheTypeAndClearAdsDestroysThemAll() {
        TestAd banner = new TestAd("b", AdType.BANNER_AD, true);
        TestAd notReady = new TestAd("n", AdType.NATIVE_AD, false);
        TestAd inters = new TestAd("i", AdType.INTERSTITIAL_AD, true);
        manager.addAd(activity, banner, 1);
        manager.addAd(activity, notReady, 100);
        manager.addAd(activity, inters, 1);

        // Only the interstitial is of that type, and it is ready.
        assertSame(inters, manager.selectAd(activity, AdType.INTERSTITIAL_AD));
        // The only native ad is not ready, so nothing is picked despite its weight of 100.
        assertNull(manager.selectAd(activity, AdType.NATIVE_AD));
        Set<Object> picked = new HashSet<>();
        // A null type draws across every ready ad; banner and interstitial weigh 1 each, so 200
        // draws all but surely pick both, and the not-ready ad never.
        for (int i = 0; i < 200; i++) {
            picked.add(manager.selectAd(activity, null));
        }
        assertEquals(Set.of(banner, inters), picked);

        manager.clearAds(activity);
        // clearAds destroys even the ad that was never ready.
        assertTrue(banner.destroyed && notReady.destroyed && inters.destroyed);
        assertTrue(manager.getOrCreateState(activity).ads.isEmpty());
    }
}

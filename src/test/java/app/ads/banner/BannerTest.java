/*
 * Checks banner display through the banner factory's per-activity state, whose param is a
 * BannerHolder with the bottom container. Tests show and close banners from the activity and
 * follow the refresh after 60 s of app time. They also check that a wrapper releases its content
 * when closed after its last show and then loads new content. lastBannerAdTime is set to 0 to pass
 * the show interval without waiting.
 */
package app.ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.obvavo.ads.R;

import org.junit.Test;

import ad.core.Ad;
import ad.core.BannerAd;
import app.AppHarness;
import app.ad.config.AdFactoryRegistry;
import start.AppTime;
import start.Host;

public class BannerTest extends AppHarness {

    private FrameLayout container() {
        // The container sits in the state's param, cast to BannerHolder, and is read fresh on each
        // call.
        return ((BannerHolder) AdFactoryRegistry.getBannerAdFactory().getOrCreateState(activity).param).container.value;
    }

    private BannerAd banner(String placementId) {
        // Matches by placement id and fails the test if no ad has it.
        for (Object ad : AdFactoryRegistry.getBannerAdFactory().getOrCreateState(activity).ads.keySet()) {
            if (((Ad) ad).getPlacementId().equals(placementId)) {
                return (BannerAd) ad;
            }
        }
        throw new AssertionError(placementId);
    }

    @Test
    public void aShownBannerSitsInTheBottomContainerUntilClosed() throws Exception {
        startGame();
        activity.ShowBannerAd();
        Host.idle();
        assertEquals(View.VISIBLE, container().getVisibility());
        // The BannerAd wrapper itself is the container's child view, and c_banner is logged on
        // show.
        assertTrue(container().getChildAt(0) instanceof BannerAd);
        assertTrue(logged("MobclickAgent").contains("event c_banner"));

        activity.closeBannerAd();
        Host.idle();
        assertEquals(View.GONE, container().getVisibility());
        assertEquals(0, container().getChildCount());
    }

    @Test
    public void theRefreshTurnsToTheNextReadyBanner() throws Exception {
        startGame();
        activity.ShowNativeBannerAd(200);
        Host.idle();
        assertSame(banner("nativeTemplateBanner_placement"), container().getChildAt(0));

        // After 60 s of app time, the refresh swaps in the next ready banner, banner_placement,
        // and the container stays visible.
        AppTime.advance(60000);
        assertSame(banner("banner_placement"), container().getChildAt(0));
        assertEquals(View.VISIBLE, container().getVisibility());
    }

    @Test
    public void aBannerIsReleasedAfterItsLastEffectiveShowAndLoadsAgain() throws Exception {
        startGame();
        activity.ShowBannerAd();
        // Shown and closed at once; the following show only counts because lastBannerAdTime is
        // zeroed.
        activity.closeBannerAd();
        Host.idle();
        BannerAd sdkBanner = banner("banner_placement");
        View firstContent = sdkBanner.getChildAt(0);
        activity.lastBannerAdTime = 0;
        activity.ShowBannerAd();
        Host.idle();
        assertSame(sdkBanner, container().getChildAt(0));

        activity.closeBannerAd();
        Host.idle();
        // Closing after this show releases the wrapper's content, leaving it empty with its attach
        // count tag at 1.
        assertEquals(0, sdkBanner.getChildCount());
        assertEquals(1, sdkBanner.getTag(R.id.attach_to_window_count_tag));

        activity.lastBannerAdTime = 0;
        activity.ShowBannerAd();
        Host.idle();
        // The next show loads new content, so the child is not the view held before.
        assertNotSame(firstContent, sdkBanner.getChildAt(0));
    }
}

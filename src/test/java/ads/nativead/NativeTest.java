/*
 * Checks how the activity shows, hides and gates native ads. A template native ad is placed in a
 * container on the activity's layout held by the registry, and closeNativeAd hides and empties
 * that container. A second show is ignored while activity.lastNativeAdTime lies inside the
 * interval. Tests set lastNativeAdTime to 0 to step outside it without waiting.
 */
package ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Test;

import ad.core.AdType;
import ad.core.NativeAd;
import app.AppHarness;
import app.ad.config.AdFactoryRegistry;
import app.ad.nativeexpress.NativeExpressAd;
import start.Host;

public class NativeTest extends AppHarness {

    private NativeExpressAd template() {
        // Finds the NATIVE_TEMPLATE_AD in the native factory's state for this activity and returns
        // its express-ad api, failing the test if none exists.
        for (Object ad : AdFactoryRegistry.getNativeAdFactory().getOrCreateState(activity).ads.keySet()) {
            if (((NativeAd) ad).getAdType() == AdType.NATIVE_TEMPLATE_AD) {
                return (NativeExpressAd) ((NativeAd) ad).api;
            }
        }
        throw new AssertionError("no template native ad");
    }

    @Test
    public void aShownNativeAdSitsOnTheOverlayUntilClosed() throws Exception {
        startGame();
        activity.loadNativeAds();
        Host.idle();
        activity.ShowNativeAd(100, 0, 50, 0);
        Host.idle();
        FrameLayout container = template().container.value;
        assertSame(AdFactoryRegistry.getInstance().getActivityLayout(activity), container.getParent());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof VivoNativeExpressView);
        assertTrue(container.isShown());

        activity.closeNativeAd();
        Host.idle();
        // Closing both hides the container and removes the express view from it.
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void isReadyAnswersWhetherANativeAdWaitsToBeShown() throws Exception {
        startGame();
        assertFalse(activity.isReady());
        activity.ShowNativeAd(0, 0, 0, 0);
        // With nothing loaded, the first show starts a load, and after 500 ms of host time an ad
        // waits, so isReady is true.
        Host.advance(500);
        assertTrue(activity.isReady());

        // Zeroing the last show time moves past the interval, so this show uses the waiting ad and
        // isReady drops back to false.
        activity.lastNativeAdTime = 0;
        activity.ShowNativeAd(0, 0, 0, 0);
        Host.idle();
        assertFalse(activity.isReady());
    }

    @Test
    public void aSecondShowInsideTheIntervalDoesNothing() throws Exception {
        startGame();
        activity.loadNativeAds();
        Host.idle();
        activity.ShowNativeAd(100, 0, 50, 0);
        // Shown, closed and loaded again at once, so a fresh ad is ready while lastNativeAdTime
        // still holds the first show.
        activity.closeNativeAd();
        activity.loadNativeAds();
        Host.idle();
        assertTrue(template().isReady());

        activity.ShowNativeAd(100, 0, 50, 0);
        Host.idle();
        // The ad is ready but not shown, which proves the interval alone blocked this call.
        assertFalse(template().isShow());

        activity.lastNativeAdTime = 0;
        activity.ShowNativeAd(100, 0, 50, 0);
        Host.idle();
        assertTrue(template().isShow());
    }
}

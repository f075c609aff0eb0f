/*
 * Checks splash screens on cold start, on hot start, on activity destruction and after
 * jumpLeisureSubject. It finds the splash as a view added to the activity's decor view whose
 * content description begins with "splash ad" and ends with the placement id. The splash factory's
 * showing flag tracks whether a splash is up. Advancing AppTime by the splash countdown lets the
 * splash run out and be dismissed.
 */
package ads.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.splash.VivoSplashAd;

import org.junit.Test;

import app.AppHarness;
import app.ad.config.AdFactoryRegistry;
import start.AppTime;
import start.Host;

public class SplashTest extends AppHarness {

    /** The splash the ad service put over the activity, or null. */
    private View splash() {
        // Scans only the direct children of the decor view and returns the first whose description
        // has the "splash ad" prefix.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            CharSequence description = decor.getChildAt(i).getContentDescription();
            if (description != null && description.toString().startsWith("splash ad")) {
                return decor.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theColdStartSplashShowsAndIsRemovedWhenDismissed() throws Exception {
        startGame();
        // The description's suffix names the placement, here the cold-start one, splash_placement.
        assertEquals("splash ad splash_placement", splash().getContentDescription().toString());
        assertTrue(AdFactoryRegistry.getSplashAdFactory().showing.get());

        // Moving app time by the whole countdown ends the splash, which dismisses it, clears
        // showing and logs dm_splash.
        AppTime.advance(VivoSplashAd.COUNTDOWN_MS);
        assertNull(splash());
        assertFalse(AdFactoryRegistry.getSplashAdFactory().showing.get());
        assertTrue(logged("MobclickAgent").contains("event dm_splash"));
    }

    @Test
    public void aSplashShownWhenTheActivityIsDestroyedIsClosedAndRemoved() throws Exception {
        startGame();
        // Kept before destroy, because splash() can no longer find the view once it is removed.
        View shown = splash();
        controller.pause().stop().destroy();
        Host.idle();
        assertNull(shown.getParent());
    }

    @Test
    public void aHotStartAfterTheBackgroundShowsTheSplash() throws Exception {
        startGame();
        AppTime.advance(VivoSplashAd.COUNTDOWN_MS);
        controller.pause();
        // The UI-hidden trim signal before stop and restart makes the return count as a hot start,
        // so the hotStart placement is shown.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        controller.stop().restart().start().resume();
        Host.idle();
        assertEquals("splash ad hotStart_placement", splash().getContentDescription().toString());
    }

    @Test
    public void afterJumpLeisureSubjectTheNextSplashIsSkippedOnce() throws Exception {
        startGame();
        AppTime.advance(VivoSplashAd.COUNTDOWN_MS);
        // Only the next splash is skipped: the first ShowSplashAd after this shows nothing, and
        // the second shows again.
        activity.jumpLeisureSubject();
        activity.ShowSplashAd();
        Host.idle();
        assertNull(splash());

        activity.ShowSplashAd();
        Host.idle();
        assertNotNull(splash());
    }
}

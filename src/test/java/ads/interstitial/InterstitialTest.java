/*
 * Drives the game activity's interstitial calls and checks each outcome mostly by counting the
 * "event dp_inters" messages logged under the MobclickAgent tag, which shows() does. Every test
 * starts the game, lets queued host work run with Host.idle(), then asserts on that count, on one
 * ad found by type in the interstitial factory's per-activity state, on the template dialog, or on
 * timer cancellation. The count is a running total for the test, so a second assertion of 1 means
 * the later call displayed nothing.
 */
package ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Test;

import java.util.Collections;

import ad.core.AdType;
import ad.core.InterstitialAd;
import ads.reward.RewardTimerTask;
import app.AppHarness;
import app.ad.config.AdConfigManager;
import app.ad.config.AdFactoryRegistry;
import app.ad.nativeexpress.NativeDialogAd;
import app.infra.TaskScheduler;
import start.Host;

public class InterstitialTest extends AppHarness {

    private int shows() {
        // Robolectric's ShadowLog keeps every message of the test, so this counts all displays so
        // far, not just the latest.
        return Collections.frequency(logged("MobclickAgent"), "event dp_inters");
    }

    private InterstitialAd ofType(AdType type) {
        // Searches the keys of the ads map in the factory's state for this activity and returns
        // the first with a matching ad type. If the type is absent, the test fails with the type
        // as the message.
        for (Object ad : AdFactoryRegistry.getInterstitialAdFactory().getOrCreateState(activity).ads.keySet()) {
            if (((InterstitialAd) ad).getAdType() == type) {
                return (InterstitialAd) ad;
            }
        }
        throw new AssertionError(type);
    }

    @Test
    public void aShowOutsideTheIntervalDisplaysAndOneInsideItDoesNothing() throws Exception {
        startGame();
        activity.loadInterstitialAds();
        Host.idle();
        activity.ShowInterstitialAd();
        Host.idle();
        assertEquals(1, shows());
        assertTrue(AdConfigManager.lastFetchTime > 0);

        // Called again straight away, so this call falls inside the show interval and the count
        // must stay at 1.
        activity.ShowInterstitialAd();
        Host.idle();
        assertEquals(1, shows());
    }

    @Test
    public void aShowWithNothingReadyLoadsOneForTheNextShow() throws Exception {
        startGame();
        // Nothing was loaded, so this show displays nothing but leaves an INTERSTITIAL_AD ready
        // for the next call.
        activity.ShowInterstitialAd();
        Host.idle();
        assertEquals(0, shows());
        assertTrue(ofType(AdType.INTERSTITIAL_AD).isReady());

        activity.ShowInterstitialAd();
        Host.idle();
        assertEquals(1, shows());
    }

    @Test
    public void theTemplateDialogShowsAndReportsItsClose() throws Exception {
        startGame();
        activity.loadInterstitialAds();
        Host.idle();
        InterstitialAd template = ofType(AdType.NATIVE_TEMPLATE_INTERS_AD);
        // The template interstitial's api is the dialog implementation, whose dialog and view
        // holder are read directly below.
        NativeDialogAd dialogAd = (NativeDialogAd) template.api;
        template.show();
        Host.idle();
        Dialog dialog = dialogAd.dialog;
        assertTrue(dialog.isShowing());
        VivoNativeExpressView view = dialogAd.nativeViewHolder.value;
        assertTrue(view.isAttachedToWindow());
        assertEquals(1, shows());

        // The template's close control.
        dialogAd.onAdClose(view);
        Host.idle();
        assertFalse(dialog.isShowing());
        assertTrue(logged("MobclickAgent").contains("event dm_inters"));
        assertTrue(AdConfigManager.lastFetchTime > 0);
    }

    @Test
    public void theReloadTimersEndWhenTheirActivityIsDestroyed() throws Exception {
        startGame();
        // The tasks are built here so the test holds them and can run and cancel them itself after
        // the activity is gone.
        InterstitialTimerTask inters = new InterstitialTimerTask(AdFactoryRegistry.getInterstitialAdFactory(), activity);
        RewardTimerTask reward = new RewardTimerTask(AdFactoryRegistry.getRewardAdFactory(), activity);
        TaskScheduler.scheduleTimer(inters, 60000L, 60000L);
        TaskScheduler.scheduleTimer(reward, 60000L, 60000L);
        // After destroy, a single run of each task leaves it cancelled, which the false answers
        // from cancel() show.
        controller.pause().stop().destroy();
        Host.idle();
        // What the timer runs next; a task already cancelled answers false to cancel().
        inters.run();
        reward.run();
        assertFalse(inters.cancel());
        assertFalse(reward.cancel());
    }
}

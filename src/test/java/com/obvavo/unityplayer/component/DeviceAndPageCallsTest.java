/*
 * Tests the device and page calls that GameV2Activity offers the game. shock clamps its duration
 * and strength and does nothing without a vibrator. showToast works when called from another
 * thread. queryPlatform and CoreApplication read the ad platform from the manifest metadata. The
 * privacy and agreement pages open over a running game and close with back. Page changes are
 * checked after Host.idle.
 */
package com.obvavo.unityplayer.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;
import android.widget.TextView;

import com.obvavo.core.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ad.platform.AdPlatform;
import app.AppHarness;
import app.core.CoreApplication;
import start.Host;

public class DeviceAndPageCallsTest extends AppHarness {

    @Test
    public void shockVibratesForTheClampedTimeWhenThereIsAVibrator() throws Exception {
        startGame();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Durations are clamped into a range: 100 ms becomes 300, 9000 becomes 5000, and 1000 is
        // kept.
        activity.shock(50, 100);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
        activity.shock(100, 9000);
        assertEquals(5000, shadowOf(vibrator).getMilliseconds());
        // Strengths outside 0 to 100 are clamped, not refused.
        activity.shock(0, 1000);
        activity.shock(150, 1000);
        assertEquals(1000, shadowOf(vibrator).getMilliseconds());

        vibrator.cancel();
        shadowOf(vibrator).setHasVibrator(false);
        // Once the vibrator reports none, shock does not start vibrating.
        activity.shock(50, 1000);
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void showToastFromTheGamesThreadShowsTheText() throws Exception {
        startGame();
        // The call is made from a separate thread. The test joins that thread and idles the host
        // before reading the latest toast.
        Thread unity = new Thread(() -> activity.showToast("hello from the game"));
        unity.start();
        unity.join();
        Host.idle();
        assertEquals("hello from the game", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void queryPlatformAnswersTheManifestsPlatform() throws Exception {
        startGame();
        // The answer is the platform name given in the test manifest's metadata.
        assertEquals("vivoAd", activity.queryPlatform());
    }

    @Test
    public void thePlatformIsReadWhenTheManifestHasNoDebugFlag() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the debug flag entry removed and adPlatform reset to NOTHING, attachBaseContext
        // reads the platform from the metadata again, and debugMode stays off.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.remove("ly_game_debug_flag_name");
        CoreApplication.adPlatform = AdPlatform.NOTHING;
        new CoreApplication().attachBaseContext(app.getBaseContext());
        assertEquals(AdPlatform.VIVO, CoreApplication.getAdPlatform());
        assertFalse(CoreApplication.debugMode);
    }

    @Test
    public void thePrivacyPagesOpenOverTheGameUntilBack() throws Exception {
        startGame();
        activity.showPrivacyPolicy();
        // The page appears only after Host.idle, and back hides it again.
        Host.idle();
        assertTrue(shown(activity.findViewById(R.id.terms_and_conditions_display_content)));
        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.terms_and_conditions_title)).getText().toString());
        tap("terms_and_conditions_back");
        assertFalse(shown(activity.findViewById(R.id.terms_and_conditions_display_content)));

        activity.showUserAgreement();
        Host.idle();
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.terms_and_conditions_title)).getText().toString());
        assertTrue(shown(activity.findViewById(R.id.terms_and_conditions_display_content)));
    }
}

/*
 * Drives GameV2Activity's startup flow through the AppHarness helpers: launch, tap, shown, logged
 * and exitStatus. On a first start the flow is the consent page, then the logo page, then the text
 * lines page with its permission request, and finally initialization. It also covers the refusal
 * dialogs, the terms pages linked from consent, and the limit on permission requests.
 * AppTime.advance and Host.advance move the clocks the activity waits on, so each timed page is
 * reached without real waiting. Consent is saved in the "obvavoConf" store under "u_a_r_k", and a
 * later launch reads it from there.
 */
package app.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.obvavo.core.R;
import com.obvavo.unityplayer.component.GameV2Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import app.AppHarness;
import app.core.StartupRunnable;
import app.infra.DependencyGate;
import app.infra.MmkvStore;
import app.infra.ProcessUtils;
import start.AppTime;
import start.Host;

public class StartupActivityTest extends AppHarness {

    @Test
    public void firstStartShowsConsentThenEachPageThenTheGame() throws Exception {
        launch();
        assertTrue(shown(activity.findViewById(R.id.request_terms_and_conditions_content)));
        // Before consent the startup task is held in the host gate's waiting queue rather than
        // run.
        assertTrue(DependencyGate.hostGate.waitingTasks.contains(StartupRunnable.INSTANCE));

        tap("agree");
        assertTrue(MmkvStore.findInstance("obvavoConf").holder.value.decodeBool("u_a_r_k", false));
        // Agreeing empties the gate's queue, so the startup task runs; the UMConfigure and
        // MobclickAgent log entries show analytics started and recorded the agree event.
        assertTrue(DependencyGate.hostGate.waitingTasks.isEmpty());
        assertFalse(logged("UMConfigure").isEmpty());
        assertTrue(logged("MobclickAgent").contains("event user_agreement_agree"));
        assertTrue(shown(activity.findViewById(R.id.obvavo_game_logo_content)));

        // After 3000 ms on the app clock the logo page is replaced by the text lines page, which
        // asks for three permissions in a fixed order while initialization is still pending.
        AppTime.advance(3000);
        assertFalse(shown(activity.findViewById(R.id.obvavo_game_logo_content)));
        ViewGroup lines = activity.findViewById(R.id.other_text_container);
        assertTrue(shown(lines));
        // The page has three lines, and the middle one holds the registration text.
        assertEquals(3, lines.getChildCount());
        assertEquals("软件登记号：待登记", ((TextView) lines.getChildAt(1)).getText().toString());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION), Arrays.asList(request.requestedPermissions));
        assertFalse(activity.initialized);

        // Advancing the host clock by 4000 ms ends the text page, and only then does initialized
        // become true.
        Host.advance(4000);
        assertFalse(shown(lines));
        assertTrue(activity.initialized);
    }

    @Test
    public void refuseAsksAgainThenEndsTheApp() throws Exception {
        launch();
        tap("refuse");
        // A first refusal does not end the app; it opens a dialog that asks again, and btn1 on it
        // returns to the consent page.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        tap("btn1");
        assertFalse(dialog.isShowing());
        assertTrue(shown(activity.findViewById(R.id.agree)));

        tap("refuse");
        // A second refusal's dialog ends the app through tv3 with exit status 0, finishes the
        // activity, logs the refuse event and leaves the host gate closed.
        assertEquals(Integer.valueOf(0), exitStatus(() -> tap("tv3")));
        assertTrue(activity.isFinishing());
        assertTrue(logged("MobclickAgent").contains("event user_agreement_refuse"));
        assertFalse(DependencyGate.hostGate.isAllowed());
    }

    @Test
    public void termsLinksShowTheirPageUntilBack() throws Exception {
        launch();
        tap("tv_go_privacy_policy_page");
        // Each link fills the shared title and WebView for its page, and back hides the display
        // page so the consent page shows again.
        assertTrue(shown(activity.findViewById(R.id.terms_and_conditions_display_content)));
        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.terms_and_conditions_title)).getText().toString());
        WebView page = activity.findViewById(R.id.terms_and_conditions_web_content);
        assertEquals("https://oss.vendor.example/privacy/policy.html", shadowOf(page).getLastLoadedUrl());

        tap("terms_and_conditions_back");
        assertFalse(shown(activity.findViewById(R.id.terms_and_conditions_display_content)));

        tap("tv_go_user_agreement_page");
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.terms_and_conditions_title)).getText().toString());
        assertEquals("http://www.vendor.example/agree/user_agreement.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(shown(activity.findViewById(R.id.request_terms_and_conditions_content)));
    }

    @Test
    public void aLaterStartSkipsConsent() throws Exception {
        launch();
        tap("agree");
        controller.pause().stop().destroy();
        // A new process opens the stores again from what the MMKV replacement kept.
        MmkvStore.instances.clear();
        // Install time is read again, as a fresh process would do at start.
        ProcessUtils.initInstallTime(RuntimeEnvironment.getApplication());

        GameV2Activity again = launch();
        // A null lookup for the agree button shows the consent layout is never inflated on a later
        // start.
        assertNull(again.findViewById(R.id.agree));
        assertTrue(shown(again.findViewById(R.id.obvavo_game_logo_content)));
    }

    @Test
    public void permissionsAreAskedAtMostOnceIn48Hours() throws Exception {
        String[] asked = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION};
        // Every requested permission reports that a rationale should be shown before the first
        // launch.
        for (String permission : asked) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .setShouldShowRequestPermissionRationale(permission, true);
        }
        launch();
        tap("agree");
        AppTime.advance(3000);
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        controller.pause().stop().destroy();

        launch();
        AppTime.advance(3000);
        // A second launch within 48 hours makes no request. Initialization still follows once the
        // app clock has moved 3000 and then 3500 ms.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        AppTime.advance(3500);
        assertTrue(activity.initialized);
        controller.pause().stop().destroy();

        // The last request was 49 hours ago.
        MmkvStore.findInstance("obvavoConf").putLong(StartupActivity.LAST_REQUEST_PERMISSION_TIME,
                System.currentTimeMillis() - Duration.ofHours(49).toMillis());
        // Forty-nine hours is past the 48 hour window, so this third launch asks for the
        // permissions again.
        launch();
        AppTime.advance(3000);
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
    }
}

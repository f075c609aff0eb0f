/*
 * Tests DefaultDialogFactory and DefaultPermissionHandler against a plain Robolectric activity.
 * dialog() builds DialogOptions whose listener writes each callback into heard, so the tests
 * assert the order of the callbacks. createDialog returns a dialog that is already showing. The
 * permission handler must pass the requested permissions to the activity and turn each result
 * array into either a denial or a grant.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.download.lib.api.ui.data.DialogOptions;
import app.ui.callback.PermissionCallback;
import app.ui.impl.DefaultDialogFactory;
import app.ui.impl.DefaultPermissionHandler;

@RunWith(RobolectricTestRunner.class)
public class DialogToolkitTest {
    /**
     * A fresh activity, taken through its setup lifecycle, hosts the dialogs and the permission
     * requests of each test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Shared by the dialog listener and the permission callback, and read in calling order.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * Each call builds and shows a new dialog, so every route in the test gets its own dialog.
     */
    private AlertDialog dialog() {
        DialogOptions options = new DialogOptions();
        options.activity = activity;
        options.title = "Download";
        options.message = "Download the update?";
        options.positiveText = "Yes";
        options.negativeText = "No";
        options.cancelable = true;
        options.listener = new DialogOptions.Listener() {
            @Override
            public void onPositive(DialogInterface dialog) {
                heard.add("positive");
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                heard.add("negative");
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                heard.add("cancel");
            }
        };
        return (AlertDialog) new DefaultDialogFactory().createDialog(options);
    }

    @Test
    public void theDialogShowsItsOptionsAndRoutesItsButtonsAndCancel() {
        AlertDialog dialog = dialog();
        assertTrue(dialog.isShowing());
        assertEquals("Download", shadowOf(dialog).getTitle().toString());
        assertEquals("Download the update?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive, negative and cancel routes each use their own dialog. Dialog delivers
        // cancel through a message, so the main looper is idled before the order is checked.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        dialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("positive", "negative", "cancel"), heard);

        new DefaultDialogFactory().showToast(0, activity, null, "Downloaded", null, 0);
        assertEquals("Downloaded", ShadowToast.getTextOfLatestToast());
        // showToast must also show its text when no activity is given.
        new DefaultDialogFactory().showToast(0, null, null, "Installed", null, 0);
        assertEquals("Installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePermissionHandlerAsksAndReportsADenialOrElseTheGrant() {
        DefaultPermissionHandler handler = new DefaultPermissionHandler();
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        handler.requestPermissions(activity, asked, new PermissionCallback() {
            @Override
            public void onDenied(String permission) {
                heard.add("denied " + permission);
            }

            @Override
            public void onGranted() {
                heard.add("granted");
            }
        });
        // The permissions reach the activity in the order given, and the first is not yet granted.
        assertEquals(Arrays.asList(asked), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        assertFalse(handler.hasPermission(activity, asked[0]));

        // In these arrays -1 is a denial and 0 a grant, matching PackageManager's constants. A
        // call with one denied entry reports that permission; the all-zero call reports the grant.
        handler.onPermissionResult(activity, 1, asked, new int[]{-1, 0});
        handler.onPermissionResult(activity, 1, asked, new int[]{0, -1});
        handler.onPermissionResult(activity, 1, asked, new int[]{0, 0});
        assertEquals(List.of("denied " + asked[0], "denied " + asked[1], "granted"), heard);
    }
}

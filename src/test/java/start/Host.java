package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the Android host does for the app here: time passes (see {@link AppTime}), the user's
 * answer to the system permission dialog, and finding a view the user taps.
 */
public final class Host {
    /**
     * The last request already answered, because getLastRequestedPermission keeps returning the
     * same request until a new one comes.
     */
    private static Object permissionsAnswered;

    /** The looper's clock moves on; a permission request that comes up is allowed. */
    public static void advance(long ms) throws Exception {
        // Steps of 500 ms mean a permission dialog that comes up during a wait is answered within
        // 500 ms.
        for (long left = ms; left > 0; left -= 500) {
            AppTime.advance(Math.min(500, left));
            answerPermissionRequest();
        }
    }

    /** Real time passes for the app; a permission request that comes up is allowed. */
    public static void pass(long ms) throws Exception {
        for (long left = ms; left > 0; left -= 500) {
            AppTime.pass(Math.min(500, left));
            answerPermissionRequest();
        }
    }

    public static void idle() throws Exception {
        AppTime.idle();
    }

    /** The host's permission dialog: the user allows what the app asks for. */
    public static void answerPermissionRequest() {
        Activity activity = UnityPlayer.currentActivity;
        if (activity == null) {
            return;
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == permissionsAnswered) {
            return;
        }
        permissionsAnswered = request;
        System.out.println("  [permission request] " + String.join(", ", request.requestedPermissions) + ": allowed");
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // An array of zeros means every permission is PERMISSION_GRANTED.
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    /**
     * The visible view with this id name, or else with this content description, in a shown dialog
     * first, else in the activity.
     */
    public static View find(String name) {
        Context context = RuntimeEnvironment.getApplication();
        // getIdentifier returns 0 for an unknown id name, and the name is then matched as a
        // content description.
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The shown-dialog list can still hold dialogs that have since been dismissed, so only
            // those still showing are searched.
            View view = !dialog.isShowing() ? null
                    : id != 0 ? dialog.findViewById(id) : described(dialog.getWindow().getDecorView(), name);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        Activity activity = UnityPlayer.currentActivity;
        View view = id != 0 ? activity.findViewById(id) : described(activity.getWindow().getDecorView(), name);
        return view != null && view.isShown() ? view : null;
    }

    /** The first visible view under root with this content description, or null. */
    private static View described(View root, String description) {
        if (root.isShown() && description.equals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        // A view that is not a ViewGroup has no children, so the loop does not run for it.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View view = described(((ViewGroup) root).getChildAt(i), description);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

}

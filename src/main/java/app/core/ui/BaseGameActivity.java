/*
 * Abstract activity base with helpers for the version name and screen orientation. It rebroadcasts
 * activity results and permission results through LocalBroadcastManager, so components registered
 * for those actions can react without being the activity.
 */
package app.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class BaseGameActivity extends Activity {

    /**
     * Returns an empty string instead of throwing when the package-info lookup fails.
     */
    public String getVersionName() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Throwable ignore) {
            return "";
        }
    }

    /**
     * True for 90 or 270 degree rotation. The window manager's display is there on every API level.
     */
    public boolean isHorizontalScreen() {
        return getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_90 ||
                getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_270;
    }

    /**
     * Rotation is measured from the display's natural orientation. On a device whose natural
     * orientation is landscape, this therefore returns true while the screen is landscape.
     */
    public boolean isPortraitScreen() {
        return getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_0 ||
                getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_180;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The superclass call runs first. The broadcast carries request_code, result_code and the
        // result Intent under data.
        Intent intent = new Intent("listen_on_activity_result");
        intent.putExtra("request_code", requestCode);
        intent.putExtra("result_code", resultCode);
        intent.putExtra("data", data);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
        @NonNull final String[] permissions,
        @NonNull final int[] grantResults
    ) {
        // Unlike onActivityResult, the superclass is not called. The permissions and grantResults
        // arrays are sent as given, and their indices line up.
        Intent intent = new Intent("listen_on_request_permissions_result");
        intent.putExtra("request_code", requestCode);
        intent.putExtra("permissions", permissions);
        intent.putExtra("grantResults", grantResults);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}

/*
 * Runtime-permission helper that keeps one pending callback between a request and the activity's
 * result. On Android 6.0 and later, requestPermissions stores the callback and asks the activity
 * with request code 1. On older versions it reports a grant at once. The activity must then pass
 * its result to onPermissionResult, which tells the stored callback.
 */
package app.ui.impl;

import app.ui.callback.PermissionCallback;
import app.ui.callback.PermissionHandler;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class DefaultPermissionHandler implements PermissionHandler {
    /**
     * Holds only the latest request's callback. A second request before the first result replaces
     * it, and it stays set after being reported.
     */
    public PermissionCallback pendingCallback;

    @Override
    public void requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, PermissionCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingCallback = callback;
            activity.requestPermissions(permissions, 1);
        } else {
            // Runtime permissions do not exist before Android 6.0
            if (callback != null) {
                callback.onGranted();
            }
        }
    }

    @Override
    public boolean hasPermission(@Nullable Context context, @NonNull String permission) {
        // A null context counts as not granted; 0 is the PERMISSION_GRANTED value.
        return context != null && ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    @Override
    public void onPermissionResult(@NonNull Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The first denied permission is reported; only when none is denied is the grant reported.
        // -1 means denied and 0 means granted.
        if (grantResults.length > 0 && pendingCallback != null) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == -1) {
                    // For grantResults {0, -1, -1}, only the second permission is reported as
                    // denied and onGranted is not called.
                    pendingCallback.onDenied(permissions[i]);
                    return;
                }
            }
            pendingCallback.onGranted();
        }
    }
}

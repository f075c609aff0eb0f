/*
 * Contract for runtime permissions: checking one permission, requesting several with a callback,
 * and taking the activity's result so that callback can be told.
 */
package app.ui.callback;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public interface PermissionHandler {
    void onPermissionResult(@NonNull Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    boolean hasPermission(@NonNull Context context, @NonNull String permission);

    void requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, PermissionCallback callback);
}

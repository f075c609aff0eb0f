/*
 * Waits for a permission-result broadcast carrying its own request code, unregisters itself from
 * LocalBroadcastManager, then tells the startup activity's handler to proceed or stop. The
 * decision rests on a fresh check of the phone-state permission, not on the intent's grant
 * results.
 */
package app.permission;

import app.core.ui.PermissionHostHolder;
import app.core.ui.StartupActivity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class PermissionResultReceiver extends BroadcastReceiver {
  public final PermissionCallback callback;
  public final int requestCode;

  public PermissionResultReceiver(int reqCode, PermissionCallback callback) {
    this.requestCode = reqCode;
    this.callback = callback;
  }

  @Override
  public void onReceive(Context context, Intent resultIntent) {
    // A missing request_code reads as 0, so a receiver built with 0 also accepts such intents.
    int incomingCode = resultIntent.getIntExtra("request_code", 0);
    if (incomingCode != requestCode) return;

    String[] names = resultIntent.getStringArrayExtra("permissions");
    // Incomplete intents are ignored, and the receiver stays registered for the next one.
    if (names == null) return;

    int[] results = resultIntent.getIntArrayExtra("grantResults");
    if (results == null) return;

    LocalBroadcastManager.getInstance(context).unregisterReceiver(this);

    // The callback must also be a PermissionHostHolder, or this cast throws ClassCastException.
    StartupActivity activity = ((PermissionHostHolder) callback).host;
    // From Android 10 (Q) on, the check is skipped, so the result always counts as success.
    boolean denied = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED;

    if (denied) {
      activity.mGameHandler.sendEmptyMessage(StartupActivity.FAILED_REQUEST_PERMISSION);
    } else {
      activity.mGameHandler.sendEmptyMessage(StartupActivity.SUCCESS_REQUEST_PERMISSION);
    }
  }
}

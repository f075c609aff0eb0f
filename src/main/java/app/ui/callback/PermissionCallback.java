/*
 * Outcome callback for a permission request: one named permission denied, or granted.
 */
package app.ui.callback;

public interface PermissionCallback {
    void onDenied(String permission);

    void onGranted();
}

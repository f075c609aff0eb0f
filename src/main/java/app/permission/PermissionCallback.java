/*
 * Method-less marker type; PermissionResultReceiver casts it to PermissionHostHolder to reach the
 * activity.
 */
package app.permission;

public interface PermissionCallback<T> {
}

/*
 * Permission callback that only keeps a final reference to its StartupActivity host and defines no
 * methods here.
 */
package app.core.ui;

import app.permission.PermissionCallback;

public final class PermissionHostHolder implements PermissionCallback {
    public final StartupActivity host;

    public PermissionHostHolder(StartupActivity host) {
        this.host = host;
    }
}

package app.core.ui;

import app.permission.PermissionCallback;

/**
 * Permission callback that holds a reference to the startup activity.
 */
public final class HostHolder2 implements PermissionCallback {
    public final StartupActivity host;

    public HostHolder2(StartupActivity host) {
        this.host = host;
    }
}

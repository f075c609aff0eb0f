/*
 * Callback marker that only keeps a final reference to its StartupActivity host.
 */
package app.core.ui;

import app.infra.callback.CallbackMarker;

public final class HostHolder implements CallbackMarker {
    public final StartupActivity host;

    public HostHolder(StartupActivity host) {
        this.host = host;
    }
}

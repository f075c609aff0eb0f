// Stand-in for the vivo ad service (the service is not rebuilt here): its float icon setting.
package com.vivo.mobilead.manager;

public class FPSetting {
    private static final FPSetting INSTANCE = new FPSetting();

    public static FPSetting getInstance() {
        return INSTANCE;
    }

    /** Seconds a closed float icon waits before it shows again. */
    public int getIconShowInterval() {
        // Always 0 here, whatever vivo's setting is.
        return 0;
    }
}

// Stand-in for the vivo sign-in service (the service is not rebuilt here).
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}

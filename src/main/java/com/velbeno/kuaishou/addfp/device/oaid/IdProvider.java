package com.velbeno.kuaishou.addfp.device.oaid;

/**
 * Serves a vendor's device id.
 */
public interface IdProvider {
    /**
     * isSupported and isLimited describe the id that getId answers.
     */
    String getId();

    boolean isSupported();

    boolean isLimited();
}

package deviceid.vendor.sdk.core.impl.callback;

import com.velbeno.kuaishou.addfp.device.oaid.IdProvider;

/**
 * Receives a device-id client's result: whether the vendor's id is supported, and the client that
 * serves it (null when there is none).
 */
public interface IdCallback {
    /**
     * provider may be null, so check it even when supported is true.
     */
    void onResult(boolean supported, IdProvider provider);
}

package deviceid.vendor.sdk.core.impl.service;

import android.os.IInterface;

import deviceid.vendor.sdk.core.impl.callback.IdCallback;

/**
 * A device-id client's side of the vendor service connection.
 */
public interface IdService extends IInterface {
    void start(IdCallback callback);

    void cancel();

    void shutdown();

    /**
     * Called with the connected service's interface; when there is none, cancel is called instead.
     */
    void onServiceConnected(IInterface service);
}

/*
 * Receives the HTTP outcome of a fingerprint request posted by GeneratorManager and forwards it to
 * the caller's FetchListener. Every outcome first sets CacheState.requestAllowed back to true,
 * reopening the gate that GeneratorManager closed before posting. A successfully parsed response
 * is also persisted through StorageManagerSpec, which is where getCachedDfp later reads it from.
 */
package com.vivo.unionsdk.finger.client.generate;

import android.text.TextUtils;

import com.vivo.unionsdk.finger.client.state.CacheState;
import com.vivo.unionsdk.finger.client.storage.StorageManagerSpec;
import com.vivo.unionsdk.finger.common.DfpConfig;
import com.vivo.unionsdk.finger.common.DfpConfig.HttpCallback;
import com.vivo.unionsdk.finger.response.DfpResponse;
import com.vivo.unionsdk.finger.response.listener.FetchListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DfpRequestCallback implements HttpCallback {
    public final GeneratorManager manager;
    public final FetchListener callback;

    /**
     * Constructor
     * @param manager generation class
     * @param callback user results callback
     */
    public DfpRequestCallback(GeneratorManager manager, FetchListener callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onError(String message) {
        // The gate is reopened before the listener runs, so a listener that calls generate again
        // from onError is not refused with "Request on wait".
        CacheState.requestAllowed = true;
        this.callback.onError(message);
    }

    @Override
    public void onSuccess(String respBody) {
        JSONObject json = null;
        // Set before any parsing, so even a malformed body leaves later requests allowed.
        CacheState.requestAllowed = true;
        // An empty body, invalid JSON or a null DfpResponse is reported to the listener as an error.
        if (!TextUtils.isEmpty(respBody)) {
            try {
                json = new JSONObject(respBody);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (json != null) {
                DfpResponse response = DfpResponse.fromJson(json);
                if (response != null) {
                    this.callback.onSuccess(response.getDfp());
                    // The listener is notified before the response is stored, so while onSuccess
                    // runs the cache may not yet hold the new fingerprint.
                    StorageManagerSpec.getInstance().storeDfpResponse(DfpConfig.getContext(), response);
                    return;
                }
            }
        }
        this.callback.onError("no dfp in the response");
    }
}

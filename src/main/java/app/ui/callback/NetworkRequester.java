/*
 * Contract for network calls: uploading one numbered part of bytes for a user, and sending a
 * request with a payload map. Both report through ErrorCallback.
 */
package app.ui.callback;

import java.util.Map;

public interface NetworkRequester {
    void upload(String uploadUrl, byte[] data, String userId, int partNumber, ErrorCallback callback);

    void request(String url, String method, Map<String, Object> payload, ErrorCallback errorCallback);
}

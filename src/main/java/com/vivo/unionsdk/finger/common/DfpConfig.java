/*
 * Keeps the fingerprint client's context, set by init, and sends form posts on the calling thread,
 * reporting the outcome through an HttpCallback.
 */
package com.vivo.unionsdk.finger.common;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The fingerprint client's context and its HTTP post.
 */
public class DfpConfig {
    private static Context context;

    public static class DfpOptions {
    }

    public interface HttpCallback {
        void onSuccess(String body);

        void onError(String message);
    }

    public static void init(Context appContext, DfpOptions options) {
        // The application context is preferred; the given one is kept only when it has none.
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Posts the fields as a form; calls exactly one of the callback's methods: onSuccess with the
     * body of a 2xx answer, else onError.
     */
    public static void post(String url, Map<String, String> fields, HttpCallback callback) {
        String body;
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> field : fields.entrySet()) {
                // '&' goes between fields, not before the first, so {a=1, b=x y} gives a=1&b=x+y,
                // in the map's iteration order.
                if (form.length() > 0) {
                    form.append('&');
                }
                // A null key or value makes encode throw, and that ends in onError.
                form.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(field.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read each time out after 10 seconds; a timeout reaches onError through
            // the catch below.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Any status outside 200–299, e.g. 404, gives onError("HTTP 404"), and no body is
            // read.
            if (code < 200 || code >= 300) {
                connection.disconnect();
                callback.onError("HTTP " + code);
                return;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream, which ends the loop; the body may be
                // empty.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                body = bytes.toString("UTF-8");
            }
        } catch (Exception e) {
            // Any exception from encoding, sending or reading ends here, with the exception's text
            // as the message.
            callback.onError(String.valueOf(e));
            return;
        }
        // onSuccess runs outside the first try, so an exception thrown by the callback is logged
        // and not turned into a second result through onError.
        try {
            callback.onSuccess(body);
        } catch (RuntimeException e) {
            Logger.error("DfpConfig", "response not handled: " + e);
        }
    }
}

// Stand-in for the vivo ad service (the service is not rebuilt here): what every ad of the stand-in shares. A load answers on the main looper:
// an empty placement id fails with an error, any other is ready.
package com.vivo.mobilead.unified.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

public class AdRequest {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs onReady, or onFailed with the error, on the main looper. */
    public static void answer(String kind, AdParams params, Runnable onReady, ErrorCallback onFailed) {
        MAIN.post(() -> {
            if (params == null || TextUtils.isEmpty(params.positionId)) {
                Log.i("VivoAd", kind + " load failed: no placement id");
                onFailed.onError(new VivoAdError(40219, "placement id is empty"));
            } else {
                Log.i("VivoAd", kind + " " + params.positionId + " ready");
                onReady.run();
            }
        });
    }

    public interface ErrorCallback {
        void onError(VivoAdError error);
    }
}

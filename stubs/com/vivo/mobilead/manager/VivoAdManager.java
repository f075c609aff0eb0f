// Stand-in for the vivo ad service (the service is not rebuilt here): its start, which answers on the main looper and
// fails without an app id.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdRequest;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appId, VInitCallback callback) {
        Log.i("VivoAdManager", "init " + appId);
        AdRequest.MAIN.post(() -> {
            if (TextUtils.isEmpty(appId)) {
                callback.failed(new VivoAdError(402111, "app id is empty"));
            } else {
                callback.suceess();
            }
        });
    }
}

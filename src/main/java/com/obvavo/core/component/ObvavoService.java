/*
 * Bound-service stub: onBind returns null, so clients cannot bind to it.
 */
package com.obvavo.core.component;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class ObvavoService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

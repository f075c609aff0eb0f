package com.ss.android.socialbase.downloader.ipc;

import app.download.callback.ProgressListener;

import com.ss.android.socialbase.downloader.depend.ak;

/**
 * Passes both ints straight through to the delegate without range checks.
 */
public final class g$17 extends ak.a_2 {
    public final ProgressListener a;

    public g$17(ProgressListener delegate) {
        this.a = delegate;
    }

    @Override
    public void a(int count, int available) {
        this.a.onProgress(count, available);
    }
}

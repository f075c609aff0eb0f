package com.ss.android.socialbase.downloader.ipc;

import a.d.a.e.b.f.m;

import com.ss.android.socialbase.downloader.depend.ak;

/**
 * Passes both ints straight through to the delegate without range checks.
 */
public final class g$17 extends ak.a_2 {
    public final m a;

    public g$17(m delegate) {
        this.a = delegate;
    }

    @Override
    public void a(int count, int available) {
        this.a.a(count, available);
    }
}

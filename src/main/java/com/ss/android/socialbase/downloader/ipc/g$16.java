package com.ss.android.socialbase.downloader.ipc;

import app.download.callback.ListCallback;

import com.ss.android.socialbase.downloader.depend.u;

import java.util.List;

/**
 * Forwards both calls unchanged to the delegate; nothing is caught or checked.
 */
public final class g$16 extends u.a_2 {
    public final ListCallback a;

    public g$16(ListCallback delegate) {
        this.a = delegate;
    }

    @Override
    public void a(List<String> hosts) {
        this.a.onList(hosts);
    }

    @Override
    public boolean a() {
        return this.a.isReady();
    }
}

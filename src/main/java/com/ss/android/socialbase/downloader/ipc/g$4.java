package com.ss.android.socialbase.downloader.ipc;

import a.d.a.e.b.f.o;
import a.d.a.e.b.f.y;
import app.download.remote.f;

import android.os.RemoteException;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.depend.j;

import org.json.JSONException;
import org.json.JSONObject;

public final class g$4 extends j.a_2 {
    public final y a;

    public g$4(y delegate) {
        this.a = delegate;
    }

    @Override
    public void a(String jsonStr) throws RemoteException {
        // Null or empty strings are dropped before parsing.
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                // Parsing acts as validation. Malformed JSON is printed and never forwarded, and
                // the forwarded text is re-serialized, so spacing may differ from the input.
                JSONObject json = new JSONObject(jsonStr);
                // The cast assumes the delegate is an f; any other y throws ClassCastException.
                f remote = (f) this.a;
                try {
                    remote.a.a(json.toString());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String a() throws RemoteException {
        f remote = (f) this.a;
        String result;
        try {
            result = remote.a.a();
        } catch (RemoteException e) {
            e.printStackTrace();
            // A failed remote call yields an empty string, not null.
            result = "";
        }
        return result;
    }

    @Override
    public int[] b() throws RemoteException {
        // Only delegates that also implement o supply the array; others return null.
        if (this.a instanceof o)
            return ((o) this.a).a();
        return null;
    }
}

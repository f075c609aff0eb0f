package com.ss.android.socialbase.downloader.ipc;

import app.download.callback.ArrayProvider;
import app.download.remote.RemoteArrayProvider;

import android.os.RemoteException;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.depend.j;

import org.json.JSONException;
import org.json.JSONObject;

public final class g$4 extends j.a_2 {
    public final ArrayProvider a;

    public g$4(ArrayProvider delegate) {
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
                // The cast assumes the delegate is a RemoteArrayProvider; any other ArrayProvider
                // throws ClassCastException.
                RemoteArrayProvider remote = (RemoteArrayProvider) this.a;
                try {
                    remote.delegate.a(json.toString());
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
        RemoteArrayProvider remote = (RemoteArrayProvider) this.a;
        String result;
        try {
            result = remote.delegate.a();
        } catch (RemoteException e) {
            e.printStackTrace();
            // A failed remote call yields an empty string, not null.
            result = "";
        }
        return result;
    }

    @Override
    public int[] b() throws RemoteException {
        // Every ArrayProvider supplies the array.
        if (this.a instanceof ArrayProvider)
            return this.a.getArray();
        return null;
    }
}

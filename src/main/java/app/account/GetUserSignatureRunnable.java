package app.account;

import app.infra.ParamStore;

import android.content.Context;

/**
 * Defers a user signature request so it can be posted to another thread.
 */
public final class GetUserSignatureRunnable implements Runnable {
    public final UserCenterHolder owner;
    public final Context context;
    public final ParamStore listener;
    public final UserCallback callback;

    @Override
    public final void run() {
        // Throws NullPointerException when no user center was loaded into the holder.
        this.owner.userCenter.getUserSignature(this.context, this.listener, this.callback);
    }

    public GetUserSignatureRunnable(UserCenterHolder owner, Context context, ParamStore listener, UserCallback callback) {
        this.owner = owner;
        this.context = context;
        this.listener = listener;
        this.callback = callback;
    }
}

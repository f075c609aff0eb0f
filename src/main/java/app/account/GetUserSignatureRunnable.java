/*
 * Defers a getUserSignature request: the constructor captures its arguments, and run passes them
 * to the holder's user center.
 */
package app.account;

import app.infra.ParamStore;

import android.content.Context;

public final class GetUserSignatureRunnable implements Runnable {
    public final UserCenterHolder owner;
    public final Context context;
    public final ParamStore params;
    public final UserCallback callback;

    @Override
    public final void run() {
        // userCenter is read at run time, so whichever implementation the holder has at that
        // moment receives the call.
        this.owner.userCenter.getUserSignature(this.context, this.params, this.callback);
    }

    public GetUserSignatureRunnable(UserCenterHolder owner, Context context, ParamStore params, UserCallback callback) {
        this.owner = owner;
        this.context = context;
        this.params = params;
        this.callback = callback;
    }
}

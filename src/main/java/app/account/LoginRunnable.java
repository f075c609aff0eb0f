/*
 * Defers a login request: the constructor captures the activity, params and callback, and run
 * hands them to the holder's user center.
 */
package app.account;

import app.infra.ParamStore;

import android.app.Activity;

public final class LoginRunnable implements Runnable {
    public final UserCenterHolder owner;
    public final Activity activity;
    public final ParamStore params;
    public final UserCallback callback;

    @Override
    public final void run() {
        // userCenter is read when run executes, not when this object is built.
        this.owner.userCenter.login(this.activity, this.params, this.callback);
    }

    public LoginRunnable(UserCenterHolder owner, Activity activity, ParamStore params, UserCallback callback) {
        this.owner = owner;
        this.activity = activity;
        this.params = params;
        this.callback = callback;
    }
}

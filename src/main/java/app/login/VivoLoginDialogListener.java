/*
 * Dialog button handler that starts a login. On a click it checks that the user center is
 * non-null, closes the dialog, then passes the stored activity, params and callback to
 * VivoUserCenter.login.
 */
package app.login;

import app.account.UserCallback;
import app.dialog.DialogClickCallback;
import app.infra.ParamStore;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.obvavo.vivoAdapter.usercenter.VivoUserCenter;

import java.util.Objects;

public final class VivoLoginDialogListener implements DialogClickCallback {
    public final VivoUserCenter userCenter;
    public final Activity activity;
    public final ParamStore params;
    public final UserCallback callback;

    @Override
    public void onClick(AlertDialog dialog, View v) {
        // A null user center throws NullPointerException here, before dismiss, so the dialog stays
        // open.
        Objects.requireNonNull(userCenter);
        dialog.dismiss();
        userCenter.login(activity, params, callback);
    }

    public VivoLoginDialogListener(VivoUserCenter userCenter, Activity activity, ParamStore params, UserCallback callback) {
        this.userCenter = userCenter;
        this.activity = activity;
        this.params = params;
        this.callback = callback;
    }
}

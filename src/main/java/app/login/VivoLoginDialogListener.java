package app.login;

import app.account.UserCallback;
import app.dialog.DialogClickCallback;
import app.infra.ParamStore;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.obvavo.vivoAdapter.usercenter.VivoUserCenter;

import java.util.Objects;

/**
 * Dialog button handler that closes the dialog and then starts the login through the user centre.
 */
public final class VivoLoginDialogListener implements DialogClickCallback {
    public final VivoUserCenter userCenter;
    public final Activity activity;
    public final ParamStore callback;
    public final UserCallback loginResult;

    @Override
    public void onClick(AlertDialog dialog, View v) {
        VivoUserCenter userCenter = this.userCenter;
        Activity activity = this.activity;
        ParamStore callback = this.callback;
        UserCallback loginResult = this.loginResult;
        // Fails fast with NullPointerException before the dialog is dismissed if no user centre
        // was given.
        Objects.requireNonNull(userCenter);
        // The dialog is dismissed first, so it is already gone when login shows its own UI.
        dialog.dismiss();
        userCenter.login(activity, callback, loginResult);
    }

    public VivoLoginDialogListener(VivoUserCenter userCenter, Activity activity, ParamStore callback, UserCallback loginResult) {
        this.userCenter = userCenter;
        this.activity = activity;
        this.callback = callback;
        this.loginResult = loginResult;
    }
}

package app.core.ui;

import android.app.AlertDialog;
import android.view.View;

import app.dialog.DialogClickCallback;

/**
 * Dialog callback that dismisses the dialog first, then posts FAILED_REQUEST_TERMS_AND_CONDITIONS
 * to the host handler.
 */
public final class RefuseTermsDialogClick implements DialogClickCallback {
    public final StartupActivity host;

    @Override
    public final void onClick(AlertDialog it, View view) {
        it.dismiss();
        // Only the message code is sent; neither the dialog nor the clicked view reaches the
        // handler.
        host.mGameHandler.sendEmptyMessage(StartupActivity.FAILED_REQUEST_TERMS_AND_CONDITIONS);
    }

    public RefuseTermsDialogClick(StartupActivity host) {
        this.host = host;
    }
}

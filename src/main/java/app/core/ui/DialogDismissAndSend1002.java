package app.core.ui;

import android.app.AlertDialog;
import android.view.View;

import app.dialog.DialogClickCallback;

/**
 * Dialog callback that dismisses the dialog first, then posts message 1002 to the host handler.
 */
public final class DialogDismissAndSend1002 implements DialogClickCallback {
    public final StartupActivity host;

    @Override
    public final void onClick(AlertDialog it, View view) {
        it.dismiss();
        host.mGameHandler.sendEmptyMessage(1002);
    }

    public DialogDismissAndSend1002(StartupActivity host) {
        this.host = host;
    }
}

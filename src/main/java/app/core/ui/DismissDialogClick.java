/*
 * Stateless singleton click callback that dismisses whichever dialog it is attached to and ignores
 * the clicked view.
 */
package app.core.ui;

import android.app.AlertDialog;
import android.view.View;

import app.dialog.DialogClickCallback;

public final class DismissDialogClick implements DialogClickCallback {
    public static final DismissDialogClick INSTANCE = new DismissDialogClick();

    @Override
    public final void onClick(AlertDialog it, View view) {
        it.dismiss();
    }
}

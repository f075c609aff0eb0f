/*
 * Cancel handler for a dialog built from DialogOptions. It forwards the cancel to the options'
 * listener and does nothing when no listener is set.
 */
package app.ui.impl;

import app.download.lib.api.ui.data.DialogOptions;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogOptions options;

    @Override
    public void onCancel(DialogInterface dialog) {
        DialogOptions.Listener listener = this.options.listener;
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }

    public DialogCancelListener(DialogOptions options) {
        this.options = options;
    }
}

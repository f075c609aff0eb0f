/*
 * Negative-button handler for a dialog built from DialogOptions. It forwards the click to the
 * options' listener and ignores which.
 */
package app.ui.impl;

import app.download.lib.api.ui.data.DialogOptions;

import android.content.DialogInterface;

public final class DialogNegativeListener implements DialogInterface.OnClickListener {
    public final DialogOptions options;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogOptions.Listener listener = this.options.listener;
        if (listener != null) {
            listener.onNegative(dialog);
        }
    }

    public DialogNegativeListener(DialogOptions options) {
        this.options = options;
    }
}

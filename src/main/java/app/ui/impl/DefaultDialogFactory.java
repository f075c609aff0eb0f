/*
 * Builds stock Android UI for the download flow, with toasts through Toast and dialogs through
 * AlertDialog.Builder. createDialog shows the dialog as it builds it, then wires the two buttons
 * and cancel to the three listener classes. Each of those forwards to the options' listener only
 * if one is set.
 */
package app.ui.impl;

import app.ui.callback.DialogFactory;
import app.download.lib.api.ui.data.DialogOptions;
import app.ui.model.DialogConfig;
import app.core.CoreApplication;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DefaultDialogFactory implements DialogFactory {

    @Override
    public void showToast(int level, @Nullable Context context, DialogConfig progress, String message, Drawable icon, int duration) {
        // Only the message is used. Level, progress, icon and duration are ignored, and the length
        // is always short. Without a context the application's is used.
        Toast.makeText(context != null ? context : CoreApplication.instance, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Dialog createDialog(@NonNull DialogOptions options) {
        // show() both creates and displays the dialog, so the settings applied below act on a
        // dialog that is already on screen.
        AlertDialog dialog = new AlertDialog.Builder(options.activity)
                .setTitle(options.title)
                .setMessage(options.message)
                .setPositiveButton(options.positiveText, new DialogPositiveListener(options))
                .setNegativeButton(options.negativeText, new DialogNegativeListener(options))
                .show();
        // This governs only touches outside the dialog. Cancelable is never set, so the back key
        // can still cancel it and reach the cancel listener.
        dialog.setCanceledOnTouchOutside(options.cancelable);
        dialog.setOnCancelListener(new DialogCancelListener(options));
        Drawable icon = options.icon;
        // Without an icon the builder's default is kept.
        if (icon != null) {
            dialog.setIcon(icon);
        }
        return dialog;
    }
}

/*
 * Contract for the UI output used by the download flow: a toast with a level, optional context and
 * config, message, icon and duration, and a Dialog built from DialogOptions.
 */
package app.ui.callback;

import app.download.lib.api.ui.data.DialogOptions;
import app.ui.model.DialogConfig;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface DialogFactory {
    void showToast(int level, @Nullable Context context, @Nullable DialogConfig progress, String message, Drawable icon, int duration);

    Dialog createDialog(@NonNull DialogOptions options);
}

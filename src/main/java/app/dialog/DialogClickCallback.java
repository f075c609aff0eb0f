/*
 * Callback for a click inside a dialog, given both the dialog and the clicked view.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;

import androidx.annotation.NonNull;

public interface DialogClickCallback {
    void onClick(@NonNull AlertDialog dialog, @NonNull View clickView);
}

package app.widget;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.annotation.LayoutRes;

import app.dialog.DialogBinder;

/**
 * Shows a dialog made of one layout; the dialog is shown before it is returned, so its views can
 * be looked up at once.
 */
public class DialogHelper {
    public static DialogBinder showDialog(Activity activity, @LayoutRes int layoutId) {
        // Not cancelable, so back presses and outside touches don't close it; only code can
        // dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(layoutId)
                .setCancelable(false)
                .create();
        dialog.show();
        return new DialogBinder(dialog);
    }
}

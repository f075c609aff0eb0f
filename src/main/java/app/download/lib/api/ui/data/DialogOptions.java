/*
 * Plain holder of a dialog's content and handlers: the fields are public and unchecked, so unset
 * ones stay null, or false for cancelable.
 */
package app.download.lib.api.ui.data;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

/**
 * What a dialog shows and who hears its buttons and its cancel.
 */
public class DialogOptions {
    public Context activity;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public boolean cancelable;
    public Drawable icon;
    public Listener listener;

    /**
     * One listener receives all three outcomes; cancel is reported apart from the negative button.
     */
    public interface Listener {
        void onPositive(DialogInterface dialog);

        void onNegative(DialogInterface dialog);

        void onCancel(DialogInterface dialog);
    }
}

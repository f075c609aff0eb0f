/*
 * Wraps an AlertDialog so that click handlers can be attached by view id in a chain of calls.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

public class DialogBinder {
  @NonNull public final AlertDialog dialog;
  
  public DialogBinder(@NonNull AlertDialog dialog) {
    this.dialog = dialog;
  }
  
  public DialogBinder setClickListener(@IdRes int id, @NonNull View.OnClickListener listener) {
    // Ids not found in the dialog's current view tree are skipped without error.
    View widget = dialog.findViewById(id);
    if (widget != null) {
      widget.setOnClickListener(listener);
    }
    return this;
  }
  
  public DialogBinder setClickCallback(@IdRes int id, @NonNull DialogClickCallback callback) {
    setClickListener(id, new ButtonClickListener(this, callback));
    return this;
  }
}

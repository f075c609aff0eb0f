/*
 * Adapts a DialogClickCallback to a view click listener, handing the holder's dialog and the
 * clicked view to the callback on each click.
 */
package app.dialog;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
  public final DialogClickCallback callback;
  public final DialogBinder holder;

  @Override
  public final void onClick(View view) {
    callback.onClick(holder.dialog, view);
  }

  public ButtonClickListener(DialogBinder dialogViewHolder, DialogClickCallback callback) {
    this.holder = dialogViewHolder;
    this.callback = callback;
  }
}

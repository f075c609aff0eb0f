/*
 * Abstract base class whose constructor wraps the given Context in a WeakReference.
 */
package app.ui.geometry;

import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class WeakContextHolder {
  public WeakContextHolder(Context context) {
        new WeakReference<>(context);
  }
}

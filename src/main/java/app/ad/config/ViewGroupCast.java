/*
 * Passes the value on only when it is a ViewGroup and gives null otherwise, so a content view that
 * is not a group ends the container chain.
 */
package app.ad.config;

import android.view.ViewGroup;

import app.infra.callback.ValueFunction;

public final class ViewGroupCast implements ValueFunction {
  public static final ViewGroupCast INSTANCE = new ViewGroupCast();
  
  public ViewGroupCast() {
    super();
  }
  
  @Override
  public final Object apply(final Object t) {
    return t instanceof ViewGroup ? (ViewGroup) t : null;
  }
}

/*
 * Function used by AdFactoryRegistry.getActivityLayout when an activity has no ad container yet:
 * it adds a full-size FrameLayout to the activity's content ViewGroup and records it for that
 * activity.
 */
package app.ad.config;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.infra.callback.ValueFunction;

public final class ActivityContainer implements ValueFunction {
  public final Activity activity;
  public final AdFactoryRegistry registry;
  
  public ActivityContainer(AdFactoryRegistry registry , Activity activity) {
    super();
    this.registry = registry;
    this.activity = activity;
  }
  
  @Override
  public final Object apply(final Object t) {
    final ViewGroup superView = (ViewGroup) t;
    final FrameLayout layout = new FrameLayout(this.activity);
    final ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT);
    superView.addView(layout , params);
    // Storing the layout makes later getActivityLayout calls reuse it instead of adding another
    // container.
    registry.activityLayouts.put(this.activity , layout);
    return layout;
  }
}
